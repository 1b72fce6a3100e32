/*
 * Robolectric tests of two social tabs on a product page. The collect tab adds the item and its
 * list and count are compared with the server's collected list, fetched through an ApiClient
 * callback. The share tab shares the item and copies its link to the clipboard.
 */
package com.galdevel.app.view.fragments.Album;

import static com.galdevel.app.view.fragments.Album.ProductItemFragmentTest.added;
import static com.galdevel.app.view.fragments.Album.ProductItemFragmentTest.openItem;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;

import com.galdevel.app.AppTest;
import com.galdevel.app.R;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.Item;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@RunWith(RobolectricTestRunner.class)
public class ItemSocialDialogFragmentTest extends AppTest {

    @Test
    public void collectTabCollectsTheItem() throws Exception {
        ProductItemFragment page = openItem(3);
        // Collecting needs a signed-in user, so sign-in comes before the tab is opened.
        AccountManager.login(signIn("13800000002", "secret2"));

        page.getView().findViewById(R.id.collect_item_icon).performClick();
        ItemCollectFragment tab = added(page.getActivity(), ItemCollectFragment.class);
        assertEquals("收藏的单品", tab.socialName.getText().toString());
        tab.getView().findViewById(R.id.label_collect).performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // The toast comes right away, but the list is refreshed later, so the test waits for item
        // 3 to appear.
        waitUntil(() -> tab.items.stream().anyMatch(item -> item.getId() == 3));

        // One-element array filled by the callback and watched by waitUntil; a failed request
        // leaves it null and the wait never succeeds.
        final List<?>[] held = new List<?>[1];
        ApiClient.getInstance().getCollectedItems(2, new Callback<List<Item>>() {
            @Override
            public void success(List<Item> items, Response response) {
                held[0] = items;
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
        waitUntil(() -> held[0] != null);
        assertEquals(tab.items.size(), held[0].size());
        // The count label must equal the server's list size written as a decimal string.
        assertEquals(held[0].size() + "", tab.socialCount.getText().toString());
    }

    @Test
    public void shareTabSharesAndCopiesTheItemLink() throws Exception {
        ProductItemFragment page = openItem(1);

        page.getView().findViewById(R.id.share_icon).performClick();
        ShareFragment share = added(page.getActivity(), ShareFragment.class);
        share.getView().findViewById(R.id.share_wechat).performClick();
        waitUntil(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        // Copying comes after the share toast, so each action's effect is checked on its own.
        share.getView().findViewById(R.id.share_copy_link).performClick();

        ClipboardManager clipboard = (ClipboardManager) page.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://m.itemshare.example/items/1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // After copying, the link label changes its text, which confirms the click reached the
        // copy handler.
        assertEquals("已复制", text(share.getView(), R.id.share_copy_link_text));
    }
}
