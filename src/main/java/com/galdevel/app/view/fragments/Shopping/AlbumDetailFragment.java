/*
 * Album detail page showing the cover image and text of the TopicDetails given by setTopic, with
 * collection, comment, share and all-pages controls. onCreateView inflates and binds the layout,
 * then calls refreshTopic to fill the image and text. The topic therefore has to be set before the
 * view is created; otherwise refreshTopic must be called again once it is set. The click methods
 * are reached through the listeners the view binder attaches.
 */
package com.galdevel.app.view.fragments.Shopping;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galdevel.app.R;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.ImageLoader;
import com.galdevel.app.view.fragments.PageFragment;

public class AlbumDetailFragment extends PageFragment {

    @Bind(R.id.fragment_album_image)
    SimpleDraweeView mAlbumImage;
    @Bind(R.id.fragment_album_text)
    TextView mTvAlbumText;
    @Bind(R.id.fragment_album_collection)
    ImageView mCollection;
    @Bind(R.id.fragment_album_comment)
    ImageView mComment;
    @Bind(R.id.fragment_album_share)
    ImageView mShare;
    @Bind(R.id.fragment_album_all_pages)
    ImageView mAllPages;
    @Bind(R.id.album_singlepage_comment_count)
    TextView album_singlepage_comment_count;

    private TopicDetails topic;

    public static AlbumDetailFragment newInstance() {
        return new AlbumDetailFragment();
    }

    /**
     * Returns this so creation and setup chain, as AlbumContentFragment does with
     * newInstance().setTopic(topic).
     */
    public AlbumDetailFragment setTopic(TopicDetails topic) {
        this.topic = topic;
        return this;
    }

    @OnClick(R.id.fragment_album_all_pages)
    public void allPages() {
    }

    @Override
    public int getPageMode() {
        return 0;
    }

    @Override
    public boolean shouldReportVisibility() {
        return false;

    }

    @Override
    public String getPageName() {
        return null;
    }

    @OnClick(R.id.fragment_album_collection)
    public void collection() {
    }

    @OnClick(R.id.fragment_album_comment)
    public void comment() {
    }

    /**
     * Writes to the bound fields, so it only works after ButterKnife.bind in onCreateView; with no
     * topic it leaves both views untouched.
     */
    public void refreshTopic() {
        if (topic != null) {
            ImageLoader.loadImage(mAlbumImage, topic.getCover());
            mTvAlbumText.setText(topic.getContent());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_album_detail, null);
        // Binding has to come before refreshTopic, which reads mAlbumImage and mTvAlbumText.
        ButterKnife.bind(this, view);
        refreshTopic();
        return view;
    }

    @OnClick(R.id.fragment_album_share)
    public void share() {

    }
}
