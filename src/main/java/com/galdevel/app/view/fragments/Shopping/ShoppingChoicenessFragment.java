/*
 * Choiceness shopping tab: a header of fixed tags on a dark gradient, a daily inventory strip, a
 * horizontal topic row and a two-column staggered grid. onCreate makes the two topic lists.
 * onCreateView binds the views and calls setupHeader, which sends one request for up to 20 topics
 * when a network is present and then builds both adapters. ChoicenessLoadCallback later fills the
 * lists and refreshes the adapters.
 */
package com.galdevel.app.view.fragments.Shopping;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdevel.app.R;
import com.galdevel.app.adapter.ShoppingAdapter;
import com.galdevel.app.adapter.TopicDetailsAdapter;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.TopicDetails;
import com.galdevel.app.utils.NetworkUtils;
import com.galdevel.app.utils.HorizontalLinearLayoutManager;
import com.galdevel.app.utils.MeasuredStaggeredLayoutManager;
import com.galdevel.app.utils.customview.DailyInventoryLayout;
import com.galdevel.app.utils.customview.TagLayout;
import com.galdevel.app.utils.customview.UnScrollableRecyclerView;
import com.galdevel.app.view.fragments.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

public class ShoppingChoicenessFragment extends BaseContentFragment {

    @Bind(R.id.shopping_tag_layout)
    TagLayout mTagLayout;
    @Bind(R.id.shopping_daily_inventory_layout)
    DailyInventoryLayout mDailyInventoryLyaout;
    @Bind(R.id.shopping_choiceness_commodity)
    RecyclerView mChoicenessCommodityView;
    @Bind(R.id.shopping_popular_commodity)
    UnScrollableRecyclerView mPopularCommodityView;

    /**
     * Backs both the horizontal row and the grid, and is filled by ChoicenessLoadCallback.
     */
    List<TopicDetails> choicenessTopics;
    /**
     * Gains at most five topics per load, for the daily inventory layout.
     */
    List<TopicDetails> dailyTopics;

    TopicDetailsAdapter choicenessAdapter;
    ShoppingAdapter popularAdapter;

    public static ShoppingChoicenessFragment newInstance() {
        ShoppingChoicenessFragment fragment = new ShoppingChoicenessFragment();
        fragment.setCurrentTag("PAGE_SHOPPING_CHOICENESS");
        return fragment;
    }

    private void loadTopics(int lastUpdateTime, int limit) {
        ApiClient.getInstance().getTopicList(lastUpdateTime, limit, new ChoicenessLoadCallback(this));
    }

    private void setupHeader() {
        List<String> tagList = new ArrayList<>();
        tagList.add("Fashion");
        tagList.add("折扣");

        int[] colors = new int[2];
        // ARGB black at alpha 0xb2 (about 70%) fading to 0x66 (40%); with BOTTOM_TOP the first
        // colour sits at the bottom of the header.
        colors[0] = Color.parseColor("#b2000000");
        colors[1] = Color.parseColor("#66000000");
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);

        mTagLayout.setTagList(tagList);
        mTagLayout.setBackground(drawable);
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            // Requests from update time 0 with a limit of 20, the same first-page request
            // AlbumsFragment makes; with no network, the lists stay empty.
            loadTopics(0, 20);
        }
        // The request is asynchronous, so its reply arrives after this call has built both
        // adapters, which ChoicenessLoadCallback needs in order to call notifyDataSetChanged.
        setupLists();

    }

    private void setupLists() {
        choicenessAdapter = new TopicDetailsAdapter(choicenessTopics);
        mChoicenessCommodityView.setLayoutManager(new HorizontalLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mChoicenessCommodityView.setHasFixedSize(true);
        // The decoration leaves the first item flush and spaces each later one from its neighbour.
        mChoicenessCommodityView.addItemDecoration(new ChoicenessItemDecoration(this));
        mChoicenessCommodityView.setAdapter(choicenessAdapter);

        // Built on the same choicenessTopics list as the row above, so the grid and the row show
        // the same topics.
        popularAdapter = new ShoppingAdapter(choicenessTopics, this);
        // Two vertical staggered columns.
        mPopularCommodityView.setLayoutManager(new MeasuredStaggeredLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mPopularCommodityView.setHasFixedSize(true);
        mPopularCommodityView.setAdapter(popularAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both lists are created once per fragment instance, before onCreateView hands them to the
        // adapters and the callback appends to them.
        dailyTopics = new ArrayList<>();
        choicenessTopics = new ArrayList<>();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping_choiceness, container, false);
        ButterKnife.bind(this, view);
        setupHeader();
        return view;
    }
}
