/*
 * Runs after the clear-cache delay: reaches the settings fragment through the dialog callback,
 * hides its loading indicator, shows a success toast and resets the shown cache size to a fixed
 * text.
 */
package com.galdevel.app.view.fragments.Setting;

import com.galdevel.app.R;
import com.galdevel.app.utils.ToastUtil;

class ClearCacheRunnable
        implements Runnable
{
    final ClearCacheDialogCallback callback;

    ClearCacheRunnable(ClearCacheDialogCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void run()
    {
        this.callback.fragment.dismissLoading();
        ToastUtil.showToast(R.string.toast_clear_cache_success);
        this.callback.fragment.mAppCacheSizeTextView.setText("0.0 MB");
    }
}
