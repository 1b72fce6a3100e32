/*
 * Collects a nickname, password and phone number for a new account, checks them locally and sends
 * them with registerAccount, and lets the user pick an avatar through a dialog and a crop flow.
 * Taps on the avatar or on its placeholder open the dialog, and activity results then move the
 * image through startCrop into imagePath and displayAvatar. The text watchers are attached only
 * between onResume and onPause, while the EventBus subscription lasts from onCreate to onDestroy.
 * imagePath, startCrop, getRealPath, showLoading, addToParentMenu and registerAccount are
 * inherited from PageFragment.
 */
package com.galdevel.app.view.fragments.Login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galdevel.app.R;
import com.galdevel.app.utils.KeyboardUtils;
import com.galdevel.app.utils.ExifUtils;
import com.galdevel.app.utils.customview.GaldevelPopDialog.GCDialog;
import com.galdevel.app.view.fragments.PageFragment;
import com.galdevel.app.view.fragments.Setting.AgreementFragment;

import de.greenrobot.event.EventBus;

import java.io.File;

/**
 * 注册界面,输入信息注册
 */
public class RegistFragment extends PageFragment {

    @Bind(R.id.login_register_img) //背景图
    ImageView placeHolderImage;
    
    @Bind(R.id.portrait_layout) //头像
    SimpleDraweeView userAvatar;
    
    @Bind(R.id.nick_name) //昵称
    TextView userNickName;
    
    @Bind(R.id.phone_number) // 手机号码
    TextView userPhoneNumber;
    
    @Bind(R.id.password) // 密码
    TextView userPassword;
    
    @Bind(R.id.reg_error_hint_txt) // 错误提示文本
    TextView hintText;

    /**
     * Filled from resources during binding and returned by getPageName as the page title.
     */
    @BindString(R.string.regist_title) String registTitle;

    /**
     * The three watchers are created anew in every onResume and removed in onPause, so the input
     * fields carry them only while the page is resumed.
     */
    private TextWatcher nickNameWatcher;
    private TextWatcher passwordWatcher;
    private TextWatcher phoneWatcher;

    // 显示头像
    public void displayAvatar() {
        // 获取旋转角度
        int rotationDegrees = ExifUtils.getRotationDegrees(imagePath);
        // 加载本地图片设置到控件上
        Uri uri = Uri.parse("file://" + imagePath);
        userAvatar.setRotation(rotationDegrees);
        userAvatar.setImageURI(uri);
        // 设置背景图片不显示
        placeHolderImage.setVisibility(View.INVISIBLE);
        // 显示图片区域
        userAvatar.setVisibility(View.VISIBLE);
    }
    
    // 处理Activity的请求回调
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Three request codes drive the avatar chain. 91 crops the file at imagePath when that
        // path is set, 92 crops the URI carried in data, and 93 turns the URI in data into a path
        // with getRealPath and displays it. Any other code, and any result other than RESULT_OK,
        // is ignored.
        switch (requestCode) {
            case 91:
                // With code 91 the data intent is not read at all; the image is taken from the
                // path already held in imagePath.
                if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(imagePath)) {
                    // 开始进行图片裁剪(方法由父类实现)
                    startCrop(Uri.fromFile(new File(imagePath)));
                }
                break;
            case 92:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // 对返回的图片进行裁剪
                    Uri selectedUri = data.getData();
                    if (selectedUri != null) {
                        startCrop(selectedUri);
                    }
                }
                break;
            case 93:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // 获取返回图片的路径
                    imagePath = getRealPath(data.getData());
                    // 显示图片
                    displayAvatar();
                }
                break;
        }
    }

    @Override public String getPageName() { return registTitle; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 订阅消息事件
        EventBus.getDefault().register(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 初始化控件
        View view = inflater.inflate(R.layout.fragment_regist, container, false);
        // 绑定butterknife注释框架
        ButterKnife.bind(this, view);
        //输入手机号的软键盘动作监听
        userPhoneNumber.setOnEditorActionListener(new RegistEditorActionListener(this));
        return view;
    }

    @Override public void onDestroy() {
        // 取消订阅
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The watchers are removed here because onResume adds fresh ones; without this step, each
     * resume would stack another watcher on the same field.
     */
    @Override public void onPause() {
        // 隐藏键盘
        KeyboardUtils.hideKeyboard(userNickName);
        userNickName.removeTextChangedListener(nickNameWatcher);
        userPassword.removeTextChangedListener(passwordWatcher);
        userPhoneNumber.removeTextChangedListener(phoneWatcher);
        super.onPause();
    }
    
    // 背景图点击事件,激活图片上传方法
    @OnClick(R.id.login_register_img)
    public void onPlaceHolderClick(View view) {
        uploadUserAvatar(view);
    }

    @Override public void onResume() {
        super.onResume();
        //nickname
        nickNameWatcher = new RegistNickNameWatcher(this);
        userNickName.addTextChangedListener(nickNameWatcher);
        //password
        passwordWatcher = new RegistPasswordWatcher(this);
        userPassword.addTextChangedListener(passwordWatcher);
        //phonenumber
        phoneWatcher = new RegistPhoneWatcher(this);
        userPhoneNumber.addTextChangedListener(phoneWatcher);
    }
    
    // 服务协议点击事件
    @OnClick(R.id.service_agreement)
    public void openServiceAgreement(View view) {
        // The agreement handler passes true and the privacy handler passes false to
        // AgreementFragment.newInstance, and addToParentMenu then shows the page that is returned.
        addToParentMenu(AgreementFragment.newInstance(true));
    }
    
    // 隐私保护点击事件
    @OnClick(R.id.service_privacy)
    public void openPrivacyStatement(View view) {
        addToParentMenu(AgreementFragment.newInstance(false));
    }

    /**
     * 注册点击事件
     */

    @OnClick(R.id.register)
    public void regist(View view) {
        //  隐藏键盘
        KeyboardUtils.hideKeyboard(userNickName);
        // 获取昵称
        String nickName = userNickName.getText().toString().trim();
        // 获取密码(trim方法去空格)
        String password = userPassword.getText().toString().trim();
        // 获取电话号码
        String phone = userPhoneNumber.getText().toString().trim();
        
        // The checks run in order and only the first failure is shown. The nickname must be 2 to
        // 30 characters after trimming and the password at least 6. The phone must be exactly 11
        // digits starting with 1, because matches requires the whole string to fit the pattern:
        // 12345678901 passes, while 1234567890, at ten digits, fails. When all checks pass,
        // registerAccount receives null in the place where RegistVerifyCodeFragment passes the
        // typed code.
        if (TextUtils.isEmpty(nickName) || nickName.length() < 2 || nickName.length() > 30) {
            hintText.setText(R.string.regist_nickname_limit);
            hintText.setVisibility(View.VISIBLE);
        }else if (TextUtils.isEmpty(password) || password.length() < 6) {
            hintText.setText(R.string.regist_password_limit);
            hintText.setVisibility(View.VISIBLE);
        }else if (TextUtils.isEmpty(phone) || !phone.matches("^1\\d{10}") ) {
            hintText.setText("无法识别的手机号，请重新输入");
            hintText.setVisibility(View.VISIBLE);
        }else {
            //显示加载文字提示
            showLoading("regist");
            //注册用户信息
            registerAccount(nickName, password, phone, null, new RegistResultCallback(this, nickName, password, phone));
        }
    }

    /**
     * 上传头像点击事件(图片上传方法)
     */
    @OnClick(R.id.portrait_layout)
    public void uploadUserAvatar(View avatar) {
        // A new dialog is built on every tap and given a RegistAvatarDialogListener tied to this
        // fragment.
        new GCDialog(getActivity(), R.layout.layout_avatar_dialog, new RegistAvatarDialogListener(this)).show();
    }
}
