/*
 * Drives the collection screen reached from the signed-in user's profile, using Robolectric
 * against the test server. collector creates an account and collects entries over HTTP.
 * signInFromProfile and openCollection then bring up the grid, and each test taps entries or
 * deletes a selection. Shared helpers such as tap, top, title, http and newAccount come from the
 * AppTest base or the static import. openCollection must run after sign-in, because it taps a row
 * of the signed-in profile.
 */
package com.galdevel.app.view.fragments.Album;

import static com.galdevel.app.view.fragments.Profile.SelfProfileFragmentTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdevel.app.AppTest;
import com.galdevel.app.R;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.view.activitys.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserCollectionFragmentTest extends AppTest {

    /** A new account that has collected these ("albums/1", "items/2", ...); password "secret9". */
    static String collector(String... collected) throws Exception {
        // Each call makes a fresh account, so the counts asserted below start from exactly the
        // entries passed in.
        String phone = newAccount("secret9");
        String token = token(phone, "secret9");
        for (String path : collected) {
            // Each path becomes a PUT under /me/collections with the account's token and no body,
            // so collector("albums/1", "albums/2") leaves two collected albums.
            http("PUT", "/me/collections/" + path, null, token);
        }
        return phone;
    }

    /** Taps a counter row of my profile and waits for the collection grid with that many entries. */
    static RecyclerView openCollection(final MainActivity main, int row, final int count) throws Exception {
        tap(main.findViewById(row));
        // The row tap pushes the screen asynchronously, so the helper waits until it is both on
        // top and visible before reading its views.
        waitUntil(() -> top(main) instanceof UserCollectionFragment && top(main).isVisible());
        final RecyclerView grid = (RecyclerView) top(main).getView().findViewById(R.id.rv_user_collect);
        // Both the adapter count and the laid-out children must reach count, so later
        // getChildAt(i) calls with i below count find a laid-out cell.
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == count && grid.getChildCount() == count);
        // The retry view must stay hidden, so a failed load is not taken for a loaded grid.
        assertFalse(top(main).getView().findViewById(R.id.tv_retry).isShown());
        return grid;
    }

    @Test
    public void collectedAlbumsListAndOpen() throws Exception {
        // Two collected albums give a title counting 2 albums and an album grid of two cells.
        final MainActivity main = signInFromProfile(collector("albums/1", "albums/2"), "secret9");
        RecyclerView grid = openCollection(main, R.id.rl_self_profile_collect_album, 2);
        assertEquals("收藏了2个专辑", title(main));
        // The album list shows the delete bar.
        assertTrue(top(main).getView().findViewById(R.id.rl_delete_layout).isShown());

        // Tapping the second cell opens that album's screen.
        tap(grid.getChildAt(1));
        waitUntil(() -> top(main) instanceof CollectAlbumFragment && top(main).isVisible());
    }

    @Test
    public void collectedItemsListAndOpen() throws Exception {
        final MainActivity main = signInFromProfile(collector("items/1", "items/2"), "secret9");
        RecyclerView grid = openCollection(main, R.id.rl_self_profile_collect_item, 2);

        tap(grid.getChildAt(0));
        waitUntil(() -> top(main) instanceof ProductItemFragment && top(main).isVisible());
    }

    @Test
    public void chosenAlbumsAreRemovedFromCollection() throws Exception {
        String phone = collector("albums/1", "albums/2", "albums/3");
        final MainActivity main = signInFromProfile(phone, "secret9");
        final RecyclerView grid = openCollection(main, R.id.rl_self_profile_collect_album, 3);
        View page = top(main).getView();
        // iv_choose switches the grid into selection mode, so the next taps select cells 0 and 2
        // instead of opening them, and the title counts 2 chosen.
        tap(page.findViewById(R.id.iv_choose));
        tap(grid.getChildAt(0));
        tap(grid.getChildAt(2));
        assertEquals("选中了2个专辑", title(main));
        tap(page.findViewById(R.id.iv_delete));

        // Deleting 2 of 3 leaves one cell once the server answers, and the title goes back to the
        // collected count.
        waitUntil(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals("收藏了1个专辑", title(main));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The server is then asked directly, with no token, through the account's public
        // collections path, so the removal is checked beyond the local list.
        int id = AccountManager.getAccount().getId();
        JsonArray left = new JsonParser().parse(http("GET", "/accounts/" + id + "/collections/albums", null, null)).getAsJsonArray();
        assertEquals(1, left.size());
    }
}
