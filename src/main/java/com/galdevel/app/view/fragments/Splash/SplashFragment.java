/*
 * Shows a splash screen with a randomly chosen ad and a progress wheel, then replaces itself with
 * the home entry page. onCreateView inflates the layout, binds the views and calls initViews,
 * which wires the skip button and SplashProgressListener and starts the ad request through
 * SplashAdCallback. Those helpers reach back into the package-private fields (random, mSplashView,
 * GCProgressWheelLinear) and call skipToHome, so the views must be bound before they run. A
 * visible ToggleState event is posted when the view is created and a hidden one on detach.
 */
package com.galdevel.app.view.fragments.Splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galdevel.app.GaldevelApplication;
import com.galdevel.app.R;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.utils.customview.GCProgressWheel;
import com.galdevel.app.utils.event.ToggleState;
import com.galdevel.app.view.activitys.MainActivity;
import com.galdevel.app.view.fragments.Home.HomeEntryFragment;
import com.galdevel.app.view.fragments.PageFragment;

import java.util.Random;

public class SplashFragment extends PageFragment {

    @Bind(R.id.view_splash_image)
    SimpleDraweeView mSplashView;
    @Bind(R.id.gc_progress_wheel_linear)
    GCProgressWheel GCProgressWheelLinear;
    @Bind(R.id.fragment_splash_skip)
    FrameLayout mSkipLayout;

    /**
     * Shared with SplashAdCallback for choosing an ad index; it is assigned in both onCreate and
     * initViews.
     */
    Random random;

    public static SplashFragment newInstance() {
        SplashFragment splashFragment = new SplashFragment();
        splashFragment.setCurrentTag("PAGE_SPLASH");

        return splashFragment;
    }

    @Override
    public boolean shouldReportVisibility() {
        return false;
    }

    @Override
    public String getPageName() {
        return null;
    }

    /**
     * Must run after ButterKnife.bind, because it dereferences the bound views. The wheel starts
     * at 0, and SplashProgressListener moves it to 1 and then navigates home when 1 is reported.
     */
    public void initViews() {
        random = new Random();
        mSkipLayout.setOnClickListener(new SplashSkipClickListener(this));
        GCProgressWheelLinear.setProgress(0);
        GCProgressWheelLinear.setCallback(new SplashProgressListener(this));
        loadSplashAds();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        random = new Random();
        //set menu visibility
        if (savedInstanceState == null) {
            // Runs only on a fresh creation, not when the fragment is restored from saved state.
            setParentMenuEnabled(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_splash, container, false);
        // Paired with the hidden ToggleState posted in onDetach.
        de.greenrobot.event.EventBus.getDefault().post(new ToggleState().setVisible(true));
        ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    @Override
    public void onDetach() {
        de.greenrobot.event.EventBus.getDefault().post(new ToggleState().setVisible(false));
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Clears the start_splash_ad preference on every visibility change, whether the fragment
        // is being hidden or shown.
        GaldevelApplication.getPreferences().putBoolean("start_splash_ad", false);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void loadSplashAds() {
        // The request is asynchronous; SplashAdCallback updates the views only when the response
        // arrives.
        ApiClient.getInstance().getSplashAds(new SplashAdCallback(this));
    }

    /**
     * Assumes the host activity is MainActivity, so any other host throws ClassCastException. The
     * skip button and a finished progress wheel both lead here.
     */
    public void skipToHome() {
        ((MainActivity) getActivity()).replaceFragment(HomeEntryFragment.newInstance(true), false);
    }
}
