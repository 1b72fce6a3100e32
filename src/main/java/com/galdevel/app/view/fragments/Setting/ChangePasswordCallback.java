/*
 * Handles the server's reply to a change-password request made from a ChangePasswordFragment. On
 * success it records the change through AccountManager with the tag given at construction, closes
 * the page and shows a toast. On failure it reads the error body through the fragment and writes a
 * hint into the fragment's hintText. The fragment and tag are fixed in the constructor.
 */
package com.galdevel.app.view.fragments.Setting;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.galdevel.app.R;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Error;
import com.galdevel.app.pojo.ErrorList;
import com.galdevel.app.utils.AccountManager;
import com.galdevel.app.utils.ToastUtil;
import com.squareup.okhttp.Response;

import java.util.List;

import retrofit.RetrofitError;

class ChangePasswordCallback extends ApiCallback {
    final ChangePasswordFragment fragment;

    /**
     * Value passed to AccountManager.updatePassword once the change succeeds.
     */
    final String tag;

    ChangePasswordCallback(ChangePasswordFragment fragment, String tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    public void onPasswordChanged(Response okHttpResponse, retrofit.client.Response response) {
        // The stored password mask is updated only on success and before the page closes, so the
        // local account follows the server.
        AccountManager.updatePassword(tag);
        fragment.notifyBackPressed();
        ToastUtil.showToast(R.string.mine_profile_change_password_save_success);

    }

    @Override
    public void failure(RetrofitError error) {
        // A response without a body or a readable error list shows a generic hint. Otherwise the
        // first error's field and code choose the hint.
        String body = fragment.readResponseBody(error.getResponse());
        if (!TextUtils.isEmpty(body)) {
            Gson gson = new Gson();
            ErrorList errorList;
            try {
                // A body that is not valid JSON, such as an HTML error page, leaves errorList null
                // and ends in the generic hint below.
                errorList = gson.fromJson(body, ErrorList.class);
            } catch (JsonSyntaxException e) {
                errorList = null;
            }
            List<Error> errors = errorList == null ? null : errorList.getErrors();
            if (errors == null || errors.isEmpty()) {
                fragment.hintText.setText(R.string.wrong_network);
                return;
            }
            // Only the first error is shown; later entries in the list are ignored.
            Error error1 = errors.get(0);
            String field = error1.getField();
            String code = error1.getCode();
            // A field or code matching none of these pairs, for example field "email" or code
            // "too_short", leaves the hint text as it was.
            if ("originalPassword".equals(field)) {
                if ("missing_field".equals(code)) {
                    fragment.hintText.setText(R.string.no_current_password);
                } else if ("invalid".equals(code)) {
                    fragment.hintText.setText(R.string.wrong_old_password);
                }
            } else if ("password".equals(field)) {
                if ("missing_field".equals(code)) {
                    fragment.hintText.setText(R.string.no_new_password);
                } else if ("invalid".equals(code)) {
                    fragment.hintText.setText(R.string.invalid_new_password);
                }
            }
        } else {
            fragment.hintText.setText(R.string.wrong_network);
        }

    }

    @Override
    public void success(Object o, retrofit.client.Response response) {
        // Passes the result, cast to the OkHttp response type, to onPasswordChanged, which uses
        // neither argument.
        onPasswordChanged((Response) o, response);
    }

}
