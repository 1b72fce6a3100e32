package com.galdevel.app.utils;

import com.galdevel.app.api.ApiCallback;
import com.squareup.okhttp.Response;

/**
 * 后端退出登录（取消device token注册）的回调：本地已退出，失败时由ApiCallback记录错误
 */
class LogoutCallback extends ApiCallback<Response> {
}
