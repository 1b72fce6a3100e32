/*
 * Callback for a request made by BindPhoneVerifyCodeFragment. Success casts the result to OkHttp's
 * Response and passes it, with Retrofit's response, to handleResponse; failure replaces the base
 * handler without calling it.
 */
package com.galdevel.app.view.fragments.Setting;

import com.squareup.okhttp.Response;

import com.galdevel.app.api.ApiCallback;

import retrofit.RetrofitError;

// Result and errors of this request are ignored.
class VerifyCodeResponseCallback
    extends ApiCallback
{
    final BindPhoneVerifyCodeFragment fragment;

    VerifyCodeResponseCallback(BindPhoneVerifyCodeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void failure(RetrofitError error)
    {
    }

    public void handleResponse(Response result, retrofit.client.Response response)
    {
    }

    @Override
    public void success(Object result, retrofit.client.Response response)
    {
        handleResponse((Response) result, response);
    }
}
