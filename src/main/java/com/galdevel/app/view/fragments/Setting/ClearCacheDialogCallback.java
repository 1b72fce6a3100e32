package com.galdevel.app.view.fragments.Setting;

import android.os.Handler;

import com.afollestad.materialdialogs.h;
import com.afollestad.materialdialogs.n;
import com.galdevel.app.utils.StorageUtils;

class ClearCacheDialogCallback extends n {
    final PreferenceSettingFragment fragment;

    ClearCacheDialogCallback(PreferenceSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(h dialog) {
        StorageUtils.deleteTempPhoto();
        fragment.trackEvent("cleanCache");
        // Loading stays visible for a fixed one second. The Handler posts to the looper of the
        // thread that creates it.
        new Handler().postDelayed(new ClearCacheRunnable(this), 1000L);
        dialog.dismiss();
    }

    @Override
    public void c(h dialog) {
        dialog.dismiss();
    }
}
