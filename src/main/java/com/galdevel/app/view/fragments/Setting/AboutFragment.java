/*
 * Shows the About settings page. onCreateView inflates the layout, binds views and click handlers
 * through ButterKnife, and fills in the app version. Three rows push other settings pages into the
 * parent menu, and the business row opens a chooser to send an email. getPageName returns the
 * bound about title string.
 */
package com.galdevel.app.view.fragments.Setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevel.app.GaldevelApplication;
import com.galdevel.app.R;
import com.galdevel.app.utils.AppUtils;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.view.fragments.PageFragment;

public class AboutFragment extends PageFragment {

    /**
     * Filled during binding, so getPageName gives the title only after onCreateView has bound this
     * fragment.
     */
    @BindString(R.string.about_title)
    String aboutTitle;
    @Bind(R.id.app_version) TextView appVersion;

    public static AboutFragment newInstance() {
        AboutFragment fragment = new AboutFragment();
        fragment.setCurrentTag("PREF_ABOUT");
        return fragment;
    }

    @Override
    public String getPageName() {
        return aboutTitle;
    }

    @OnClick(R.id.pref_team)
    public void onClickTeam(View v) {
        addToParentMenu(TeamFragment.newInstance());
    }

    @OnClick(R.id.pref_business)
    public void onClickBusiness(View v) {
        // Any exception from building or starting the chooser is caught and turned into a toast,
        // so the page does not crash.
        try {
            // ACTION_SEND with a recipient, subject and body prefills a message, and createChooser
            // lets the user pick which app sends it.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("plain/text");
            intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"biz@company.example"});
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "示例商务合作");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, "如果您有以下需要都可联系我们：1.稿件合作 2.媒体合作 3.公关合作 4.市场推广");
            startActivity(Intent.createChooser(intent, "请选择要使用的邮件客户端"));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(R.string.email_client_not_found);
        }
    }

    @OnClick(R.id.pref_privacy)
    public void onClickPrivacy(View v) {
        addToParentMenu(AgreementFragment.newInstance(false));
    }

    @OnClick(R.id.pref_thanks)
    public void onClickThanks(View v) {
        addToParentMenu(ThanksFragment.newInstance());
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_about, container, false);
        // Binding must happen before the next line, because appVersion stays null until then.
        ButterKnife.bind(this, rootView);

        appVersion.setText(AppUtils.getVersionName(GaldevelApplication.getInstance()));

        return rootView;
    }
}
