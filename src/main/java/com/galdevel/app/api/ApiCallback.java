package com.galdevel.app.api;

import com.galdevel.app.utils.LogUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 接口回调的基类。子类先调用 super，再处理自己的结果：成功时这里什么也不做，失败时记下错误。
 */
public abstract class ApiCallback<T> implements Callback<T> {

    /** Whether the request was cancelled; its callback then leaves the screen as it is. */
    protected boolean canceled;

    @Override
    public void success(T t, Response response) {
    }

    /**
     * Logs the failed request: its kind (NETWORK, HTTP, CONVERSION, UNEXPECTED), URL and, for an
     * HTTP error, the status and reason.
     */
    @Override
    public void failure(RetrofitError error) {
        Response response = error.getResponse();
        LogUtil.debug("ApiCallback", error.getKind() + " " + error.getUrl()
                + (response != null ? " " + response.getStatus() + " " + response.getReason() : "")
                + ": " + error.getMessage());
    }
}
