/*
 * Shows a brand's title, description and logo. newInstance copies the three brand strings into the
 * arguments, and onCreate reads them back. onCreateView binds the views and fills them through
 * updateViews. onResume and onPause mark the start and end of an analytics page named
 * "BrandInfoScreen".
 */
package com.galdevel.app.view.fragments.Album;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galdevel.app.R;
import com.galdevel.app.pojo.Brand;
import com.galdevel.app.view.fragments.PageFragment;
import com.umeng.analytics.MobclickAgent;

public class BrandInfoFragment extends PageFragment {

	private String title;
	private String logoUrl;
	private String description;

	@Bind(R.id.brand_title) TextView titleText;
	@Bind(R.id.album_description) TextView descText;
	@Bind(R.id.brand_logo) SimpleDraweeView logoImageView;

	/**
	 * The brand must be non-null. Only its title, logo and description strings are kept.
	 */
	public static BrandInfoFragment newInstance(Brand brand) {

		BrandInfoFragment f = new BrandInfoFragment();
		f.setCurrentTag("brand");
		Bundle bundle = new Bundle();
		bundle.putString("title", brand.getTitle());
		bundle.putString("logo", brand.getLogo());
		bundle.putString("desc", brand.getDescription());
		f.setArguments(bundle);

		return f;
	}

	/**
	 * Runs only after ButterKnife.bind, since it writes straight to the bound views.
	 */
	private void updateViews() {
		titleText.setText(title);
		descText.setText(description);
		// A null or empty logo URL skips setImageURI, so the logo view is not given a URI.
		if (!TextUtils.isEmpty(logoUrl)) {
			logoImageView.setImageURI(Uri.parse(logoUrl));
		}
	}


	@Override
	public String getPageName() {
		return null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args=getArguments();
        // Without arguments all three strings stay null.
        if(args!=null) {
            title = args.getString("title");
            logoUrl = args.getString("logo");
            description = args.getString("desc");

        }
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.brand_info_fragment, container, false);
		ButterKnife.bind(this, view);
		updateViews();
		return view;
	}

	@Override
	public void onPause() {
		super.onPause();
		// The page name here must match the one in onResume, so that each start has an end.
		MobclickAgent.onPageEnd("BrandInfoScreen");
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("BrandInfoScreen");
	}


}
