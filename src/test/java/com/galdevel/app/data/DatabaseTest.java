/*
 * Checks that models parsed from JSON with Gson and saved asynchronously through Sprinkles read
 * back with their nested objects and lists intact. Each test saves, polls the database until the
 * row appears, then compares the stored copy's fields with the input.
 */
package com.galdevel.app.data;

import static org.junit.Assert.assertEquals;

import com.galdevel.app.AppTest;
import com.galdevel.app.GaldevelApplication;
import com.galdevel.app.data.converter.PageListConverter;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.pojo.Item;
import com.galdevel.app.pojo.Page;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import se.emilsjolander.sprinkles.Query;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest extends AppTest {

    @Test
    public void savedItemReadsBackWithBrandAndPhotos() throws Exception {
        Item item = new Gson().fromJson("{\"id\":71,\"name\":\"围巾\",\"price\":\"99.00\",\"reviewsCount\":3,"
                + "\"brand\":{\"id\":2,\"title\":\"青柚\",\"logo\":\"https://photos.app.example/brands/2.png\"},"
                + "\"photos\":[\"https://p.example/a.jpg\",\"https://p.example/b.jpg\"]}", Item.class);
        // saveAsync returns before the row is written, so the read is polled until ItemDao finds
        // id 71.
        item.saveAsync();
        waitUntil(() -> ItemDao.findItemById(71) != null);

        Item stored = ItemDao.findItemById(71);
        assertEquals("围巾", stored.getName());
        assertEquals(3, stored.getReviewsCount());
        assertEquals("青柚", stored.getBrand().getTitle());
        assertEquals("https://photos.app.example/brands/2.png", stored.getBrand().getLogo());
        // List equality compares element by element, so both URLs and their order must survive
        // storage.
        assertEquals(item.getPhotos(), stored.getPhotos());
    }

    @Test
    public void albumPagesSurviveSaveAfterListConverterIsRegisteredAgain() throws Exception {
        Album album = new Gson().fromJson("{\"id\":72,\"title\":\"早餐\",\"pages\":["
                + "{\"id\":1,\"type\":\"PHOTO\",\"photo\":\"https://p.example/1.jpg\"},"
                + "{\"id\":2,\"type\":\"ARTICLE\",\"title\":\"吐司\",\"content\":\"两片\"}]}", Album.class);
        // Because of erasure, new ArrayList<Page>().getClass() is plain ArrayList.class, so this
        // converter is registered for every ArrayList column, not only Page lists. It is
        // registered before saveAsync, so the pages are written through it.
        GaldevelApplication.getDatabase().registerType(new ArrayList<Page>().getClass(), new PageListConverter());
        album.saveAsync();
        final String sql = "SELECT * FROM Album WHERE id=?";
        // The id 72 is bound to the placeholder, and the same query is reused below to read the
        // album once it exists.
        waitUntil(() -> Query.one(Album.class, sql, 72).get() != null);

        ArrayList<Page> pages = Query.one(Album.class, sql, 72).get().getPages();
        assertEquals(2, pages.size());
        assertEquals("https://p.example/1.jpg", pages.get(0).getPhoto());
        assertEquals("ARTICLE", pages.get(1).getType());
        assertEquals("两片", pages.get(1).getContent());
    }
}
