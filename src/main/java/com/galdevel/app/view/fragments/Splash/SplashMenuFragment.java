/*
 * Menu-level container for the splash page: it supplies a fresh SplashFragment as its root content
 * and reports "splash_screen" as its page name.
 */
package com.galdevel.app.view.fragments.Splash;

import com.galdevel.app.view.fragments.BaseContentFragment;
import com.galdevel.app.view.fragments.BaseMenuFragment;

public class SplashMenuFragment extends BaseMenuFragment {

	public static SplashMenuFragment newInstance() {
		SplashMenuFragment fragment = new SplashMenuFragment();
		fragment.setCurrentTag("PAGE_SPLASH_MENU");
		return fragment;
	}

	@Override
	public String getPageName() {
		return "splash_screen";
	}

	@Override
	public BaseContentFragment getRootFragment() {
		return SplashFragment.newInstance();
	}
	
}
