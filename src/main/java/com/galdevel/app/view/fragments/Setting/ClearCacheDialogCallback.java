/*
 * Handles the clear-cache confirmation dialog for PreferenceSettingFragment. Confirming deletes
 * temporary photos, logs a cleanCache analytics event and schedules ClearCacheRunnable to update
 * the screen; cancelling only closes the dialog.
 */
package com.galdevel.app.view.fragments.Setting;

import android.os.Handler;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galdevel.app.utils.StorageUtils;
import com.umeng.analytics.MobclickAgent;

class ClearCacheDialogCallback extends MaterialDialog.ButtonCallback {
    final PreferenceSettingFragment fragment;

    ClearCacheDialogCallback(PreferenceSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        StorageUtils.deleteTempPhoto();
        MobclickAgent.onEvent(fragment.getActivity(), "cleanCache");
        // The delay is 1000 ms, posted to the current thread's Looper.
        new Handler().postDelayed(new ClearCacheRunnable(this), 1000L);
        dialog.dismiss();
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        dialog.dismiss();
    }
}
