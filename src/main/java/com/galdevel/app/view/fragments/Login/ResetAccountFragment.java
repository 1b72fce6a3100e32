/*
 * Sets a new password for an account. The phone and captcha arrive as arguments, the user types
 * the password twice, and after local checks signUp sends the phone, captcha and password
 * together. The confirm field's editor action goes to ResetAccountEditorActionListener, and the
 * result goes to ResetAccountResultCallback.
 */
package com.galdevel.app.view.fragments.Login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevel.app.R;
import com.galdevel.app.view.fragments.PageFragment;

/**
 * 重置密码
 */
public class ResetAccountFragment extends PageFragment {


    @Bind(R.id.new_password)        // 密码
    EditText newPassWord;
    @Bind(R.id.confirm_password)    // 确认密码
    EditText confirmPassWord;    
    @Bind(R.id.reg_error_hint_txt)  // 错误提示文本
    TextView hintText;

    /**
     * Both are read from the arguments in onCreate and stay null if none were set; they are passed
     * to signUp as they are.
     */
    private String phone;
    private String captcha;
    
    @BindString(R.string.reset_head_title) String resetHeadTitle;

    public static ResetAccountFragment newInstance(String phone, String captcha) {
        ResetAccountFragment fragment = new ResetAccountFragment();
        fragment.setCurrentTag("PAGE_RESET_ACCOUNT");

        Bundle args = new Bundle();
        args.putString("phone", phone);
        args.putString("captcha", captcha);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This must run after ButterKnife.bind, because confirmPassWord is null until then.
     */
    private void bindListeners() {
        confirmPassWord.setOnEditorActionListener(new ResetAccountEditorActionListener(this));
    }

    @Override public String getPageName() { return resetHeadTitle; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            phone = getArguments().getString("phone");
            captcha = getArguments().getString("captcha");
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //view布局
        View view = inflater.inflate(R.layout.fragment_reset_account, container, false);
        ButterKnife.bind(this, view);
        bindListeners();
        return view;
    }
    
    @OnClick(R.id.next)
    public void resetPassWord(View view) {
        // 新密码
        String password = newPassWord.getText().toString().trim();
        // 确认密码
        String configPassWord = confirmPassWord.getText().toString().trim();

        // The mismatch check comes before the length check. abcdef against abcdeg gives the
        // mismatch message, abc typed twice gives the length message, and abcdef typed twice goes
        // to signUp. An empty first field also counts as a mismatch, and the phone and captcha
        // sent come from the arguments, not from this page.
        if (TextUtils.isEmpty(password) || !password.equals(configPassWord)) {
            if (!hintText.isShown()) {
                hintText.setVisibility(View.VISIBLE);
            }
            hintText.setText("两次密码不一致");
        }else if (password.length() < 6) {
            if (!hintText.isShown()) {
                hintText.setVisibility(View.VISIBLE);
            }
            hintText.setText("密码至少大于6位");
        }else {
            //显示加载提示
            showLoading("reset");
            // 重置密码
            signUp(phone, captcha, password , new ResetAccountResultCallback(this));
        }
    }
}
