package com.galdevel.app.utils;

import com.galdevel.app.api.ApiCallback;
import com.squareup.okhttp.Response;

/**
 * 上传device token的回调：成功时无需处理，失败时由ApiCallback记录错误
 */
class ResponseCallback extends ApiCallback<Response> {
}
