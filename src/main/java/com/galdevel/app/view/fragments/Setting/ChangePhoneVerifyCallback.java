/*
 * Casts a Retrofit success body to an OkHttp Response and hands it to onResponse. Both onResponse
 * and failure have empty bodies, so neither outcome changes ChangePhoneVerifyCodeFragment.
 */
package com.galdevel.app.view.fragments.Setting;

import com.squareup.okhttp.Response;

import retrofit.RetrofitError;

import com.galdevel.app.api.ApiCallback;

class ChangePhoneVerifyCallback extends ApiCallback {

    final ChangePhoneVerifyCodeFragment fragment;

    ChangePhoneVerifyCallback(ChangePhoneVerifyCodeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void onResponse(Response p1, retrofit.client.Response p2) {
    }

    @Override
    public void success(Object p1, retrofit.client.Response p2) {
        // The cast throws ClassCastException if the body is any other type.
        this.onResponse(((Response) p1), p2);
    }

    @Override
    public void failure(RetrofitError p1) {
    }
}
