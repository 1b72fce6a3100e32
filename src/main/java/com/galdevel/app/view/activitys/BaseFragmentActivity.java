/*
 * Base activity that keeps one visible BaseMenuFragment inside containerId and tells fragments
 * apart by getCurrentTag. showFragment reuses a fragment already registered under that tag, while
 * replaceFragment always discards it and adds the passed instance. Both hide every other fragment
 * and record the result in currentFragment.
 */
package com.galdevel.app.view.activitys;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.galdevel.app.R;
import com.galdevel.app.view.fragments.BaseMenuFragment;

import java.util.List;

public class BaseFragmentActivity extends FragmentActivity {
	
    /**
     * Static, so it holds the simple class name of whichever subclass instance ran onCreate most
     * recently, shared by all instances.
     */
    protected static String activityName;
	
	public int containerId = R.id.container;
	
	private boolean isRestoring = false;

    protected BaseMenuFragment currentFragment;
    
    public BaseMenuFragment getCurrentFragment() {
        return currentFragment;
    }

    /**
     * A null fragment is ignored and currentFragment stays unchanged.
     */
    public void showFragment(BaseMenuFragment newFragment, boolean animate) {
        if (newFragment == null) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        List<Fragment> fragments = fragmentManager.getFragments();

        // Custom animations apply only to operations queued after this call, so here the hides and
        // the show or add are all animated.
        if(animate)
            ft.setCustomAnimations(R.anim.fragment_in, R.anim.slide_out_right);
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment != fragmentManager.findFragmentByTag(newFragment.getCurrentTag()))
                    ft.hide(fragment);
            }
        }
        // When a fragment with this tag is already managed, that existing instance is shown and
        // becomes currentFragment; the object passed in is then not used.
        if (fragments != null && fragments.size() > 0 && fragmentManager.findFragmentByTag(newFragment.getCurrentTag()) != null && fragments.contains(fragmentManager.findFragmentByTag(newFragment.getCurrentTag()))) {
            newFragment = (BaseMenuFragment) fragmentManager.findFragmentByTag(newFragment.getCurrentTag());
            ft.show(newFragment);
        } else {
            ft.add(containerId, newFragment, newFragment.getCurrentTag());
        }
        this.currentFragment = newFragment;
        // commit schedules the transaction rather than applying it immediately.
        ft.commit();
    }

    public void replaceFragment(BaseMenuFragment newFragment, boolean animate) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        List<Fragment> fragments = fragmentManager.getFragments();

        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment != fragmentManager.findFragmentByTag(newFragment.getCurrentTag()))
                    ft.hide(fragment);
            }
        }

        // If a fragment with this tag exists, it is removed and the passed instance is added.
        if (fragments != null && fragmentManager.findFragmentByTag(newFragment.getCurrentTag()) != null && fragments.contains(fragmentManager.findFragmentByTag(newFragment.getCurrentTag())))
            ft.remove(fragmentManager.findFragmentByTag(newFragment.getCurrentTag()));
        // Set after the hides and the remove, so only the add below is animated.
        if (animate)
            ft.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
        ft.add(containerId, newFragment, newFragment.getCurrentTag());
        this.currentFragment = newFragment;
        ft.commit();
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activityName = getClass().getSimpleName();
	}
}
