/*
 * Settings menu screen that reports the page name SettingScreen and uses a new
 * PreferenceSettingFragment as its root content.
 */
package com.galdevel.app.view.fragments.Setting;

import com.galdevel.app.view.fragments.BaseContentFragment;
import com.galdevel.app.view.fragments.BaseMenuFragment;

public class SettingMenuFragment extends BaseMenuFragment {
    @Override
    public String getPageName() {
        return "SettingScreen";
    }

    @Override
    public BaseContentFragment getRootFragment() {
        return PreferenceSettingFragment.newInstance();
    }
}
