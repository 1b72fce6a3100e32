package com.galdevel.app.view.fragments.Album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galdevel.app.AppTest;
import com.galdevel.app.R;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.utils.event.FragmentHolder;
import com.galdevel.app.view.activitys.MainActivity;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingleAlbumFragmentTest extends AppTest {

    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Opens the album from the home feed as a user does: the first album row. */
    static SingleAlbumFragment openFromFeed(final MainActivity main) throws Exception {
        waitUntil(() -> {
            RecyclerView feed = (RecyclerView) main.findViewById(R.id.feed_recyclerview);
            return feed != null && feed.getAdapter() != null && feed.getChildCount() > 1;
        });
        RecyclerView feed = (RecyclerView) main.findViewById(R.id.feed_recyclerview);
        System.out.println("feed rows " + feed.getChildCount() + " items " + feed.getAdapter().getItemCount());
        for (int i = 0; i < feed.getChildCount(); i++) {
            System.out.println("row " + i + " type " + feed.getAdapter().getItemViewType(i));
            dump(feed.getChildAt(i), "   ");
        }
        feed.getChildAt(1).performClick();
        final SingleAlbumFragment[] shown = new SingleAlbumFragment[1];
        waitUntil(() -> (shown[0] = find(main.getSupportFragmentManager(), SingleAlbumFragment.class)) != null
                && shown[0].adapter != null);
        return shown[0];
    }

    /** Opens the album as the home feed's FeedItemClickListener does (C4): pushed on the tab's menu. */
    static SingleAlbumFragment openAlbum(final MainActivity main, int albumId) throws Exception {
        EventBus.getDefault().post(new FragmentHolder(SingleAlbumFragment.newInstance(new ArrayList<Album>(), albumId, false)));
        final SingleAlbumFragment[] shown = new SingleAlbumFragment[1];
        waitUntil(() -> (shown[0] = find(main.getSupportFragmentManager(), SingleAlbumFragment.class)) != null
                && shown[0].adapter != null);
        return shown[0];
    }

    static void dump(View v, String indent) {
        String text = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println(indent + v.getClass().getSimpleName() + " " + id + text + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight());
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    @Test
    public void readsAlbumPageByPage() throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 50; i++) { try { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); } catch (Throwable t) { System.out.println("TEMP " + t); } Thread.sleep(20); }
        SingleAlbumFragment reader = openFromFeed(main);
        System.out.println("pages " + reader.adapter.getCount() + " current " + reader.mVerticalViewPager.getCurrentItem());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        System.out.println("after idleFor size " + reader.mVerticalViewPager.getWidth() + "x" + reader.mVerticalViewPager.getHeight() + " children " + reader.mVerticalViewPager.getChildCount());
        View r = reader.getView(); while (r.getParent() instanceof View) { r = (View) r.getParent(); } dump(r, "R ");
        for (int p = 1; p < 5; p++) {
            reader.mVerticalViewPager.setCurrentItem(p);
            waitUntil(() -> true);
            System.out.println("==== page " + p + " children " + reader.mVerticalViewPager.getChildCount() + " size " + reader.mVerticalViewPager.getWidth() + "x" + reader.mVerticalViewPager.getHeight());
            for (int i = 0; i < reader.mVerticalViewPager.getChildCount(); i++) {
                dump(reader.mVerticalViewPager.getChildAt(i), "");
            }
        }
    }
}
