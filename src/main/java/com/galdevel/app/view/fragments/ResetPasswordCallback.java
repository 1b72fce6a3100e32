/*
 * Reports a password reset from resetPassword. Success only calls onFinished without reading the
 * body, and failures go to handleError.
 */
package com.galdevel.app.view.fragments;

import com.squareup.okhttp.Response;

import retrofit.RetrofitError;

import com.galdevel.app.api.ApiCallback;

class ResetPasswordCallback extends ApiCallback {

    final BaseContentFragment fragment;
    final UpdateViewCallback callback;

    ResetPasswordCallback(BaseContentFragment fragment,
                          UpdateViewCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public void onPasswordReset(Response succeeded, retrofit.client.Response response) {
        callback.onFinished();
    }

    @Override
    public void failure(RetrofitError error) {
        fragment.handleError(error, callback);
    }

    @Override
    public void success(Object object, retrofit.client.Response response) {
        // The body is cast to an OkHttp Response, so the request must be declared to return that
        // type.
        onPasswordReset((Response) object, response);
    }
}
