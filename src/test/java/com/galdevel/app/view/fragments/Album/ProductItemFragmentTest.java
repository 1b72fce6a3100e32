/*
 * Robolectric tests of the product detail page, plus the helpers other tests use to reach it.
 * openItem builds MainActivity, fetches the item through ApiClient, posts the page on the default
 * EventBus and waits for it with added. added waits on findAdded, which searches a fragment
 * manager and its child managers. The tests then check the page's text, photos, description
 * toggle, buy intent, brand panel and the message-driven review panel.
 */
package com.galdevel.app.view.fragments.Album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.content.Intent;
import android.os.Looper;

import com.galdevel.app.AppTest;
import com.galdevel.app.R;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.Item;
import com.galdevel.app.utils.customview.ItemLoopViewPager;
import com.galdevel.app.utils.event.FragmentHolder;
import com.galdevel.app.view.activitys.MainActivity;
import com.galdevel.app.view.activitys.ShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import de.greenrobot.event.EventBus;

import java.time.Duration;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@RunWith(RobolectricTestRunner.class)
public class ProductItemFragmentTest extends AppTest {

    /** Opens the item as a message of type ITEM does: fetched from the server, pushed on the tab. */
    static ProductItemFragment openItem(int itemId) throws Exception {
        return openItem(itemId, false);
    }

    /**
     * isMessage is passed to newInstance; the last test shows that with true the page opens its
     * reviews without a tap.
     */
    static ProductItemFragment openItem(int itemId, boolean isMessage) throws Exception {
        // The activity is built and set up before the event is posted, so a screen exists to
        // receive the pushed fragment.
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final Item[] item = new Item[1];
        ApiClient.getInstance().fetchItem(itemId, new Callback<Item>() {
            @Override
            public void success(Item loaded, Response response) {
                item[0] = loaded;
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
        waitUntil(() -> item[0] != null);
        // The page is shown by posting a FragmentHolder, not by a fragment transaction here, which
        // is why added must then wait for it.
        EventBus.getDefault().post(new FragmentHolder(ProductItemFragment.newInstance(item[0], isMessage)));
        return added(main, ProductItemFragment.class);
    }

    /** Waits until a fragment of the type is in the activity, shown or under another screen. */
    static <T extends Fragment> T added(final FragmentActivity activity, final Class<T> type) throws Exception {
        final Fragment[] added = new Fragment[1];
        // The assignment inside the condition keeps the latest lookup result. Requiring a non-null
        // view means the fragment has created its layout, not just been attached.
        waitUntil(() -> (added[0] = findAdded(activity.getSupportFragmentManager(), type)) != null
                && added[0].getView() != null);
        return type.cast(added[0]);
    }

    /**
     * Depth-first search: each top-level fragment is checked first, and the child manager is
     * entered only for added fragments. It returns the first match in list order, or null if there
     * is none.
     */
    static Fragment findAdded(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
            Fragment child = f.isAdded() ? findAdded(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void showsItemWithPhotosAndExpandsDescription() throws Exception {
        ProductItemFragment page = openItem(1);

        assertEquals("北岸", page.brandName.getText().toString());
        assertEquals("羊毛大衣", page.itemName.getText().toString());
        // The price is shown with a fixed prefix and two decimals.
        assertEquals("BUY 899.00", page.itemPrice.getText().toString());
        ItemLoopViewPager pager = (ItemLoopViewPager) page.getView().findViewById(R.id.item_view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // The adapter already reports two photos, but the pager adds its page views only after 20
        // ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertTrue(pager.getChildCount() > 0);

        page.arrowImage.performClick();
        // The arrow is checked by the resource id its drawable was created from, which shows the
        // description is now expanded.
        assertEquals(R.drawable.article_detail_bot_arrow_up,
                shadowOf(page.arrowImage.getDrawable()).getCreatedFromResId());
        assertEquals("双面羊毛，落肩剪裁", page.itemDesc.getText().toString());
    }

    @Test
    public void buyOpensTheShopPageOfTheItem() throws Exception {
        ProductItemFragment page = openItem(2);

        page.getView().findViewById(R.id.shopping_btn).performClick();
        Intent shop = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("https://shop.app.example/items/2", shop.getStringExtra("url"));
    }

    @Test
    public void brandLogoOpensBrandInfo() throws Exception {
        ProductItemFragment page = openItem(1);

        page.brandImageView.performClick();
        BrandInfoFragment brand = added(page.getActivity(), BrandInfoFragment.class);
        assertEquals("北岸", text(brand.getView(), R.id.brand_title));
        assertEquals("简洁的日常衣物",
                text(brand.getView(), R.id.album_description));
    }

    @Test
    public void itemFromAMessageOpensItsReviews() throws Exception {
        ProductItemFragment page = openItem(1, true);

        // The looper is advanced by 500 ms so the reviews panel, which the message flag makes the
        // page open by itself, has time to be added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        final ItemCommentFragment reviews = added(page.getActivity(), ItemCommentFragment.class);
        waitUntil(() -> ItemCommentFragmentTest.indexOf(reviews.comments, "面料很厚实") >= 0);
    }
}
