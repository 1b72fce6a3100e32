/*
 * Tests the album search screen that opens from the albums tab. The search helper sets the keyword
 * and fires the keyboard's search action on the field, then idles. The test runs an empty search,
 * one with no match and one with matches. It checks the toast, the result line and the grid, then
 * taps the first result and expects the collect-album screen on top of the tab.
 */
package com.galdevel.app.view.fragments.Album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.galdevel.app.AppTest;
import com.galdevel.app.R;
import com.galdevel.app.view.activitys.MainActivity;
import com.galdevel.app.view.fragments.Home.HomeFeedFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlbumSearchFragmentTest extends AppTest {

    /** Types the keyword and presses the keyboard's search key. */
    static void search(AlbumSearchFragment search, String keyword) {
        EditText field = (EditText) search.getView().findViewById(R.id.et_album_search);
        field.setText(keyword);
        // onEditorAction runs the field's editor-action listener as the keyboard's search key
        // would, without a real keyboard.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ColumnSelectFragmentTest.idle(100);
    }

    @Test
    public void searchFromTheAlbumsTabFindsAlbumsAndOpensOne() throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ColumnSelectFragment albums = ColumnSelectFragmentTest.openAlbumsTab(main);
        ColumnSelectFragmentTest.tap(albums.getView().findViewById(R.id.button_search));
        // The search button pushes the search screen onto the albums tab, so it is read as the
        // tab's top fragment.
        final AlbumSearchFragment search = (AlbumSearchFragment) ColumnSelectFragmentTest.albumsTab(main).getTopFragment();
        final TextView result = (TextView) search.getView().findViewById(R.id.tv_album_search_result_text);

        search(search, "");
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        // An empty keyword is refused before any request, so the albums list stays empty.
        assertEquals(0, search.albums.size());

        search(search, "火星");
        waitUntil(() -> result.getText().toString().equals("没有找到与 “火星” 相关的专辑"));

        search(search, "冬");
        waitUntil(() -> result.getText().toString().equals("找到6个与 “冬” 相关的专辑"));
        RecyclerView grid = (RecyclerView) search.getView().findViewById(R.id.rv_album_search_result);
        // A RecyclerView has no child views until it is measured and laid out; the tall 320 by
        // 8000 box gives every result a row whose text can be read.
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 320, 8000);
        String shown = HomeFeedFragmentTest.shownText(grid);
        // The shown text is the failure message, so a miss prints what the grid held.
        assertTrue(shown, shown.contains("冬日大衣指南") && shown.contains("手部护理") && !shown.contains("周末的早餐"));

        ColumnSelectFragmentTest.tap(grid.getChildAt(0));
        // Tapping a result pushes CollectAlbumFragment onto the albums tab; the tap helper's wait
        // alone may not cover the load, hence the poll.
        waitUntil(() -> ColumnSelectFragmentTest.albumsTab(main).getTopFragment() instanceof CollectAlbumFragment);
    }
}
