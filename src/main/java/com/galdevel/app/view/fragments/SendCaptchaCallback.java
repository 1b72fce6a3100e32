/*
 * Reports a captcha check from verifyCaptcha. Success calls onFinished without reading the body.
 * Failures go through handleError, which maps statuses and 422 error codes onto the view callback.
 */
package com.galdevel.app.view.fragments;

import com.squareup.okhttp.Response;

import retrofit.RetrofitError;

import com.galdevel.app.api.ApiCallback;

class SendCaptchaCallback extends ApiCallback {

    final BaseContentFragment fragment;
    final UpdateViewCallback callback;

    SendCaptchaCallback(BaseContentFragment fragment, UpdateViewCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public void onCaptchaSent(Response succeeded, retrofit.client.Response response) {
        callback.onFinished();
    }

    @Override
    public void failure(RetrofitError error) {
        fragment.handleError(error, callback);
    }

    @Override
    public void success(Object object, retrofit.client.Response response) {
        onCaptchaSent((Response) object, response);
    }
}
