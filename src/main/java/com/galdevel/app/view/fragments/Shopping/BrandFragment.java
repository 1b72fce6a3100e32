/*
 * Brand tab page that only inflates the fragment_shopping_brand layout into its container.
 * newInstance sets the page tag PAGE_SHOPPING_BRAND, so the page carries that tag only when it is
 * created through newInstance rather than the constructor.
 */
package com.galdevel.app.view.fragments.Shopping;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdevel.app.R;
import com.galdevel.app.view.fragments.BaseContentFragment;

public class BrandFragment extends BaseContentFragment {
    public static BrandFragment newInstance() {
        BrandFragment fragment = new BrandFragment();
        fragment.setCurrentTag("PAGE_SHOPPING_BRAND");
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shopping_brand, container, false);
    }

}
