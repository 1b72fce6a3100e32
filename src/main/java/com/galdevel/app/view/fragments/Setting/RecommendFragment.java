/*
 * Offers three ways to recommend the app. After a fast-double-click check, each button starts an
 * email chooser, an SMS composer or a Weibo share. Email and SMS failures are caught and shown as
 * a toast. The page name is the bound recommend string.
 */
package com.galdevel.app.view.fragments.Setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevel.app.R;
import com.galdevel.app.utils.ClickUtil;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.view.fragments.PageFragment;
import com.galdevel.share.ShareHelper;

public class RecommendFragment extends PageFragment {
    @BindString(R.string.recommend)
    String recommendTitle;

    public static RecommendFragment newInstance() {
        RecommendFragment fragment = new RecommendFragment();
        fragment.setCurrentTag("PAGE_PREF_RECOMMEND");
        return fragment;
    }

    private void shareByEmail() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("plain/text");
            intent.putExtra(Intent.EXTRA_SUBJECT, "我发现了一款不错的应用");
            intent.putExtra(Intent.EXTRA_TEXT, "我推荐格知");
            // createChooser asks the user to pick an app every time instead of using a saved
            // default.
            startActivity(Intent.createChooser(intent, "请选择要使用的邮件客户端"));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(R.string.use_email_app_failed);
        }
    }

    private void shareBySms() {
        try {
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
            // An smsto: address with no number opens the messaging app with only the sms_body text
            // filled in.
            smsIntent.setData(Uri.parse("smsto:"));
            smsIntent.putExtra("sms_body", "你最近不是总让我给你推荐不错的时尚APP？我觉得“格知GUECHI”就不错，没事看看里面推荐的穿搭，出去装逼够用了。点此下载： http://www.fashion-app.example/");
            startActivity(smsIntent);
        } catch (Exception ex) {
            ex.printStackTrace();
            ToastUtil.showToast(R.string.use_sms_app_failed);
        }
    }

    private void shareToWeibo() {
        ShareHelper shareHelper = new ShareHelper();
        // Each tap builds a new ShareHelper and initializes it with a tag and the activity before
        // sharing.
        shareHelper.initialize("Recommend", getActivity());
        shareHelper.shareToWeibo();
    }

    @Override
    public String getPageName() {
        return recommendTitle;
    }

    @OnClick(R.id.btn_share_email)
    public void onClickEmail(View v) {
        if (!ClickUtil.isFastDoubleClick()) {
            shareByEmail();
        }
    }

    @OnClick(R.id.btn_share_sms)
    public void onClickMessage(View v) {
        if (!ClickUtil.isFastDoubleClick()) {
            shareBySms();
        }
    }

    @OnClick(R.id.btn_share_weibo)
    public void onClickWeibo(View v) {
        if (!ClickUtil.isFastDoubleClick()) {
            shareToWeibo();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_recommend, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
