/*
 * Completes a registration with a verification code. It takes the nickname, password, phone and an
 * optional avatar path from its arguments, shows the avatar and the nickname, and asks for a
 * six-character code. While the view exists, it watches the SMS content provider and receives
 * LabelHolder events over EventBus, copying their label into the code field. The register button
 * sends all four values through registerAccount, and the resend link calls it again without a
 * code.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galdevel.app.R;
import com.galdevel.app.utils.ExifUtils;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.utils.sms.SmsContentObserver;
import com.galdevel.app.utils.event.LabelHolder;
import com.galdevel.app.view.fragments.PageFragment;

import de.greenrobot.event.EventBus;

/**
 * 注册验证码界面
 */
public class RegistVerifyCodeFragment extends PageFragment {

    @Bind(R.id.portrait_layout) //图片容器(头像)
    SimpleDraweeView userAvatar;
    
    @Bind(R.id.login_register_img) //图片上传背景
    ImageView placeHolderImg;
    
    @Bind(R.id.nick_name_txt) //姓名
    TextView userNickName;
    
    @Bind(R.id.verify_code)    //验证码
    EditText verifyCode;
    
    @Bind(R.id.reg_error_hint_txt) //错误提示文本
    TextView hintText;
    
    @Bind(R.id.resendCode) // 点击重新发送验证码
    TextView resendCodeText;
    
    @BindString(R.string.regist_title) String registTitle;

    /**
     * imagePath2 and phone are package-visible and, like the two private strings, are filled in
     * onCreate from the arguments; all four stay null if no arguments were set.
     */
    String imagePath2;
    String phone;
    private String nickName;
    private String password;
    private SmsContentObserver smsObserver;

    /**
     * The values travel in the arguments Bundle under the keys nickname, password, phone and
     * image, which onCreate reads back, so they survive the fragment being recreated.
     */
    public static RegistVerifyCodeFragment newInstance(String nickName, String password, String phone, String imagePath) {
        //生成注册验证码页面
        RegistVerifyCodeFragment fragment = new RegistVerifyCodeFragment();
        fragment.setCurrentTag("PAGE_REGIST_VERIFY_CODE");
        //初始化数据
        Bundle args = new Bundle();
        //昵称
        args.putString("nickname", nickName);
        //密码
        args.putString("password", password);
        //手机号
        args.putString("phone", phone);
        //图片路径
        args.putString("image", imagePath);
        fragment.setArguments(args);
        return fragment;
    }
    // 加载图片头像
    private void loadAvatar() {
        // A null or empty path leaves the placeholder and the avatar view as the layout set them.
        if (!TextUtils.isEmpty(imagePath2)) {
            //显示图片头像
            placeHolderImg.setVisibility(View.INVISIBLE);
            userAvatar.setVisibility(View.VISIBLE);
            //显示图片,获取旋转角度,并加载图片
            int rotationDegrees = ExifUtils.getRotationDegrees(imagePath2);
            userAvatar.setRotation(rotationDegrees);
            userAvatar.setImageURI(Uri.parse("file://" + imagePath2));
        }
    }

    @Override public String getPageName() { return registTitle; }
    
    // 创建
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            nickName = args.getString("nickname");
            password = args.getString("password");
            phone = args.getString("phone");
            imagePath2 = args.getString("image");
        }
    }
    
    // 创建界面
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //注册事件订阅
        EventBus.getDefault().register(this);
        //获取手机发送的短信获得验证码
        Handler handler = new Handler();
        // new Handler() binds to the looper of the current thread, which during onCreateView is
        // the main thread.
        smsObserver = new SmsContentObserver(handler, getActivity());
        getActivity().getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, smsObserver);

        //view布局
        View view = inflater.inflate(R.layout.fragment_regist_verify, container, false);
        ButterKnife.bind(this, view);
        userNickName.setText(nickName);
        // 验证码输入后点击事件
        verifyCode.setOnEditorActionListener(new RegistVerifyCodeEditorActionListener(this));
        // This runs on every view creation, so coming back to this page restarts it, and
        // reSendVerifyCode runs it again on each tap.
        startCountdown(resendCodeText);
        Toast.makeText(getActivity(), "应用会自动读取验证码,请耐心等待。", Toast.LENGTH_SHORT).show();

        return view;
    }

    // 界面销毁
    @Override public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // Released here to match the registration in onCreateView; otherwise each new view would
        // register a further observer.
        getActivity().getContentResolver().unregisterContentObserver(smsObserver);
        super.onDestroyView();
    }
    
    // 事件消息接受(验证码)
    @SuppressWarnings("unused") public void onEvent(LabelHolder labelHolder) {
        if (!isVisible()) {
            return;
        }
        //判断验证码是否为空
        if (!TextUtils.isEmpty(labelHolder.getLabel())) {
            verifyCode.setText(labelHolder.getLabel());
        } else {
            //空 - 提示读取短信错误
            ToastUtil.showToast(R.string.read_verify_error);
        }
    }

    @Override public void onResume() {
        super.onResume();
        loadAvatar();
    }
    
    // 重新发送验证码点击
    @OnClick(R.id.resendCode)
    public void reSendVerifyCode(View view) {
        // The call that follows has the same shape as RegistFragment.regist, with a null code, and
        // its no-op callback means the result is not acted on.
        startCountdown(resendCodeText);
        // 重新请求注册信息(重新发送验证码)
        registerAccount(nickName, password, phone, null, new RegistVerifyCodeNoOpCallback(this));
    }
    
    // 注册
    @OnClick(R.id.register)
    public void regist(View view) {
        // 验证码
        final String code = verifyCode.getText().toString().trim();
        // The code must be exactly six characters after trimming: 12345 or 1234567 shows the hint,
        // while 123456 is sent along with the three stored values.
        if (TextUtils.isEmpty(code) || code.length() != 6) {
            if (!hintText.isShown()) {
                //错误提示
                hintText.setVisibility(View.VISIBLE);
            }
            hintText.setText("验证码错误");
        }else {
            // 显示加载
            showLoading("regist_verify");
            registerAccount(nickName, password, phone, code, new RegistVerifyCodeResultCallback(this));
        }
    }
}
