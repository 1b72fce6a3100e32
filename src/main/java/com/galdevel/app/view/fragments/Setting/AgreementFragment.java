/*
 * Reads the isAgreement flag from the fragment's arguments in onCreate, then uses it for both the
 * page title and the text shown in the content view. Build it with newInstance: a fragment made
 * with the plain constructor has no arguments, so the flag stays false and it shows the privacy
 * text.
 */
package com.galdevel.app.view.fragments.Setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdevel.app.R;
import com.galdevel.app.view.fragments.PageFragment;

/**
 * Shows the static service agreement (true) or privacy statement (false). It uses the plain text
 * layout of ThanksFragment.
 */
public class AgreementFragment extends PageFragment {
    private static final String AGREEMENT = "服务协议\n\n"
            + "1. 使用本应用即表示您同意本协议。\n\n"
            + "2. 您应对账号下发布的话题、评论和图片负责，不得发布违法、侵权或骚扰他人的内容。\n\n"
            + "3. 我们可以删除违反本协议的内容，并可暂停相关账号。\n\n"
            + "4. 本协议更新后会在应用内公布，继续使用即视为接受。";
    private static final String PRIVACY = "隐私声明\n\n"
            + "1. 我们只收集提供服务所需的信息：手机号、昵称、头像、性别和您发布的内容。\n\n"
            + "2. 设备标识只用于推送消息，退出登录后即停止推送。\n\n"
            + "3. 未经您同意，我们不会向第三方提供您的个人信息，法律要求的除外。\n\n"
            + "4. 您可以在账号与安全中修改个人资料。";

    private boolean isAgreement;

    public static AgreementFragment newInstance(boolean isAgreement) {
        AgreementFragment fragment = new AgreementFragment();
        // Both texts share this tag, so the tag alone does not tell the two pages apart.
        fragment.setCurrentTag("PAGE_AGREEMENT");
        Bundle args = new Bundle();
        // Kept in the arguments Bundle rather than only in a field, so it survives the system
        // recreating the fragment.
        args.putBoolean("isAgreement", isAgreement);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments or a missing key both give false, which picks the privacy text.
        isAgreement = getArguments() != null && getArguments().getBoolean("isAgreement");
    }

    @Override
    public String getPageName() {
        // Relies on onCreate having run first; before then isAgreement is still false and the
        // privacy title is returned.
        return isAgreement ? "服务协议" : "隐私声明";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The thanks layout must hold a TextView with id content, or the cast or setText on the
        // next line throws.
        View v = inflater.inflate(R.layout.fragment_thanks, container, false);
        ((TextView) v.findViewById(R.id.content)).setText(isAgreement ? AGREEMENT : PRIVACY);
        return v;
    }
}
