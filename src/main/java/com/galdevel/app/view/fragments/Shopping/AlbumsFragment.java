package com.galdevel.app.view.fragments.Shopping;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdevel.app.R;
import com.galdevel.app.adapter.ShoppingAdapter;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.NetworkUtils;
import com.galdevel.app.view.fragments.PageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A two-column grid of topics, filled by one request for up to 20 topics when the view is created
 * with no topics loaded.
 */
public class AlbumsFragment extends PageFragment {

    @Bind(R.id.shopping_popular_commodity)
    RecyclerView mPopularCommodityView;

    ShoppingAdapter adapter;

    List<TopicDetails> topics;

    /**
     * AlbumsLoadCallback appends the results to topics and then refreshes the adapter.
     */
    private void loadTopics(int lastUpdateTime, int limit) {
        ApiClient.getInstance().getTopicList(lastUpdateTime, limit, new AlbumsLoadCallback(this));
    }

    public void setupRecyclerView() {
        // The adapter shares the topics list, so items the callback adds appear after
        // notifyDataSetChanged.
        adapter = new ShoppingAdapter(topics, this);
        mPopularCommodityView.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        mPopularCommodityView.setHasFixedSize(true);
        mPopularCommodityView.setAdapter(adapter);
        // Without a network, no request is sent and the grid stays empty.
        // Topics kept from an earlier view are shown again rather than requested a second time.
        if (topics.isEmpty() && NetworkUtils.isNetworkAvailable(getActivity())) {
            loadTopics(0, 20);
        }
    }

    @Override
    public int getPageMode() {
        return 1;
    }

    @Override
    public boolean shouldReportVisibility() {
        return false;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The list must exist before onCreateView builds the adapter around it.
        topics = new ArrayList<>();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_albums, container, false);
        ButterKnife.bind(this, view);
        setupRecyclerView();
        return view;
    }
}
