/*
 * Turns the result of saving a profile statement in ChangeFashionStateFragment into toasts.
 * Success shows an update-success toast; showTitle and showToast report an empty or invalid
 * statement; showText and any error code both end in onCancelled's failure toast.
 */
package com.galdevel.app.view.fragments.Setting;

import com.galdevel.app.R;
import com.galdevel.app.utils.ToastUtil;
import com.galdevel.app.view.fragments.UpdateViewCallback;

class FashionStateCallback
    implements UpdateViewCallback
{
    final ChangeFashionStateFragment fragment;

    FashionStateCallback(ChangeFashionStateFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onCancelled()
    {
        ToastUtil.showToast(R.string.update_sex_failure);
    }

    @Override
    public void onFinished()
    {
        ToastUtil.showToast(R.string.toast_update_success);
    }

    @Override
    public void showText(String field)
    {
        onCancelled();
    }

    @Override
    public void showTitle(String field)
    {
        ToastUtil.showToast(R.string.biography_null);
    }

    @Override
    public void showToast(String field)
    {
        ToastUtil.showToast(R.string.biography_invalid);
    }

    /**
     * The code value does not change the message shown.
     */
    @Override
    public void showToastRes(int code)
    {
        onCancelled();
    }
}
