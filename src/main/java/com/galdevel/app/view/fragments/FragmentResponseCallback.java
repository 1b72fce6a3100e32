/*
 * Retrofit callback that reports a request's outcome to an UpdateViewCallback: success calls
 * onFinished, and failure passes the error and the listener to the fragment's handleError.
 */
package com.galdevel.app.view.fragments;

import com.galdevel.app.api.ApiCallback;
import com.squareup.okhttp.Response;

import retrofit.RetrofitError;

class FragmentResponseCallback extends ApiCallback {
    final BaseContentFragment fragment;
    final UpdateViewCallback listener;

    FragmentResponseCallback(BaseContentFragment baseContentFragment, UpdateViewCallback updateViewCallback) {
        this.fragment = baseContentFragment;
        this.listener = updateViewCallback;
    }

    public void handleSuccess(Response response, retrofit.client.Response clientResponse) {
        this.listener.onFinished();
    }

    @Override // retrofit.Callback
    public void failure(RetrofitError retrofitError) {
        this.fragment.handleError(retrofitError, this.listener);
    }

    @Override // retrofit.Callback
    public void success(Object result, retrofit.client.Response clientResponse) {
        // The result is cast to an OkHttp Response; any other type throws ClassCastException
        // before handleSuccess runs.
        handleSuccess((Response) result, clientResponse);
    }
}
