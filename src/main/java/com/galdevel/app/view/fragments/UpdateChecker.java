/*
 * AsyncTask that checks for a newer release. In the background it downloads release JSON and
 * parses it into an UpdateInfo. On the main thread it shows an update dialog if the fragment
 * judges that version newer. A forced update gets a dialog whose cancel finishes the activity and
 * that has no later button. Otherwise a later button is offered.
 */
package com.galdevel.app.view.fragments;

import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galdevel.app.R;
import com.galdevel.app.pojo.UpdateInfo;
import com.galdevel.app.utils.ToastUtil;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

class UpdateChecker extends AsyncTask<Void, Void, UpdateInfo> {
    final BaseContentFragment fragment;
    final boolean silent;

    @Override // android.os.AsyncTask
    protected UpdateInfo doInBackground(Void[] params) {
        return fetchUpdateInfo(params);
    }

    @Override // android.os.AsyncTask
    protected void onPostExecute(UpdateInfo updateInfo) {
        showUpdateDialog(updateInfo);
    }

    UpdateChecker(BaseContentFragment baseContentFragment, boolean silent) {
        this.fragment = baseContentFragment;
        this.silent = silent;
    }

    protected UpdateInfo fetchUpdateInfo(Void... params) {
        UpdateInfo updateInfo = null;
        try {
            // A system property can override the release address, and a built-in default is used
            // otherwise. A failed request or bad JSON is printed and leaves the result null.
            String json = new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("galdevel.release.url", "https://app.example/release.json")).build()).execute().body().string();
            if (!TextUtils.isEmpty(json)) {
                updateInfo = new Gson().fromJson(json, UpdateInfo.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return updateInfo;
    }

    protected void showUpdateDialog(UpdateInfo updateInfo) {
        // A null result from any failure skips both the dialog and the toast, even when not
        // silent.
        if (updateInfo != null) {
            if (this.fragment.isVersionNewer(updateInfo.getVersion())) {
                String content = "版本:" + updateInfo.getVersion() + " 大小:" + updateInfo.getSize() + "\n" + updateInfo.getDescription();
                // The task can finish after the fragment has lost its activity, and the dialog
                // needs a live one.
                if (this.fragment.getActivity() != null) {
                    com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(this.fragment.getActivity());
                    String title = "是否更新到最新版本?";
                    if (updateInfo.isForce()) {
                        title = "请更新到最新版本!";
                        builder.cancelListener(new CancelFinishListener(this));
                    } else {
                        builder.negativeText("稍后更新");
                    }
                    builder.title(title).content(content).positiveText("立即更新").positiveColor(Color.parseColor("#2196F3")).negativeColor(Color.BLACK).callback(new UpdateDialogCallback(this, updateInfo));
                    builder.show();
                }
            } else if (!this.silent) {
                ToastUtil.showToast(R.string.already_new_version);
            }
        }
    }
}
