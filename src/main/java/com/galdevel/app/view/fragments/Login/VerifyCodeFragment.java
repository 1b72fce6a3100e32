/*
 * Confirms the SMS code sent to a phone number. The phone comes in as an argument, the user types
 * or receives a six-character code, and signUp sends the phone and code with a
 * VerifyCodeNextStepCallback that keeps the code. While the view exists, an SMS content observer
 * and an EventBus subscription fill the code field from posted LabelHolder events; both are set up
 * in onCreateView and torn down in onDestroyView.
 */
package com.galdevel.app.view.fragments.Login;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevel.app.R;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.utils.sms.SmsContentObserver;
import com.galdevel.app.utils.event.LabelHolder;
import com.galdevel.app.view.fragments.PageFragment;

import de.greenrobot.event.EventBus;

/**
 * 短信验证码 界面
 */
public class VerifyCodeFragment extends PageFragment {


    @BindString(R.string.find_password_body_title) String findPasswordTitle; //title(从string.xml文件获取)
    
    @Bind(R.id.verify_code) // 验证码输入
    EditText mVerifyCode;
    
    @Bind(R.id.reg_error_hint_txt) //错误提示文本
    TextView hintText;
    
    @Bind(R.id.resendCode) //发送验证码文本
    TextView resendCodeText;
    
    private SmsContentObserver smsObserver;

    /**
     * Package-visible; set from the phone argument in onCreate, null if no arguments were given,
     * and sent with every signUp call.
     */
    String phone;

    public static VerifyCodeFragment newInstance( String phone) {
        //生成验证码界面
        VerifyCodeFragment fragment = new VerifyCodeFragment();
        fragment.setCurrentTag("PAGE_VERIFY_CODE");
        //初始化数据
        Bundle args = new Bundle();
        args.putString("phone", phone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public String getPageName() { return findPasswordTitle; }

    //创建
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            phone = getArguments().getString("phone");
        }
    }
    
    // 创建界面
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //事件订阅
        EventBus.getDefault().register(this);
        // view布局
        View view = inflater.inflate(R.layout.fragment_verify_code, container, false);
        // EventBus is already registered when this bind runs. onEvent's isVisible check keeps any
        // early event away from the fields until the view is attached and shown.
        ButterKnife.bind(this, view);
        // 跟踪手机短信获取验证码
        smsObserver = new SmsContentObserver(new Handler(), getActivity());
        getActivity().getContentResolver().
                registerContentObserver(Uri.parse("content://sms/"), true, smsObserver);
        //验证码输入框监听
        mVerifyCode.setOnEditorActionListener(new VerifyCodeEditorActionListener(this));
        //开始倒计时
        startCountdown(resendCodeText);

        Toast.makeText(getActivity(), "应用会自动读取验证码,请耐心等待。", Toast.LENGTH_SHORT).show();
        return view;
    }

    @Override public void onDestroyView() {
        // 取消订阅
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        // This runs after super.onDestroyView, while the fragment is still attached to its
        // activity, and after the EventBus subscription has already been released.
        getActivity().getContentResolver().unregisterContentObserver(smsObserver);
    }
    
    //获取短信验证码结果消息
    public void onEvent(LabelHolder labelHolder) {
        if (!isVisible()) {
            return;
        }
        // 判断是否接受验证码消息为空
        if (!TextUtils.isEmpty(labelHolder.getLabel())) {
            mVerifyCode.setText(labelHolder.getLabel());
        } else {
            ToastUtil.showToast(R.string.read_verify_error);
        }
    }
    
    //重新发送验证码点击事件
    @OnClick(R.id.resendCode)
    public void resendVerifyCode(View view) {
        startCountdown(resendCodeText);
        // signUp with the phone alone asks for a new code, as the send tap on the page before did.
        signUp(phone, null, null, new VerifyCodeNextStepCallback(this, null));
    }

    //确认验证码点击事件
    @OnClick(R.id.btn_verify_enter)
    public void VerifyEnter(View view) {
        //读取验证码
        String code = mVerifyCode.getText().toString().trim();

        // Only the length is checked here: exactly six characters after trimming, so 12345 shows
        // the hint while 123456 is sent. The code goes both to signUp and into the callback,
        // whereas resendVerifyCode passes null in both places.
        if (TextUtils.isEmpty(code) || code.length() != 6) {
            if (!hintText.isShown()) {
                //错误提示
                hintText.setVisibility(View.VISIBLE);
            }
            hintText.setText("验证码不正确");
        }else {
            //显示加载提示
            showLoading("forget_verify");
            //确认验证码
            signUp(phone, code, null, new VerifyCodeNextStepCallback(this, code));
        }
    }
}
