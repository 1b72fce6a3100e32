/*
 * Downloads the file at the URL given as the first task argument into the app cache directory as a
 * .apk, then opens it with the package installer. doInBackground runs on a worker thread and
 * returns the saved file's absolute path. It returns an empty string on a non-200 response, too
 * little free space, an I/O error or cancellation. Progress pairs go through publishProgress to
 * onProgressUpdate, which hands them to the shared DownloadNotifier. onPostExecute or onCancelled
 * then reports the outcome with a toast and removes the notification.
 */
package com.galdevel.app.utils.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.galdevel.app.R;
import com.galdevel.app.utils.StorageUtils;
import com.galdevel.app.utils.ToastUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Params are URLs, each progress update is a pair of (bytes written, total bytes), and the result
 * is the saved file path or an empty string.
 */
public class DownloadApkTask extends AsyncTask<String, Integer, String>{
    private final String tag = "DownloadApk";
    /**
     * Created once per task, so every progress and result update reuses the same notifier and its
     * builder.
     */
    private DownloadNotifier notifier;
    private Context context;

    public DownloadApkTask(Context context) {
        this.context = context;
        this.notifier = new DownloadNotifier(context);
    }

    @Override
    protected String doInBackground(String... uris) {
        // Only the first argument is read; any further URLs are ignored.
        String url = uris[0];
        Log.d(tag, "start download:\nurl=" + url);
        HttpURLConnection connection = null;
        InputStream input = null;
        OutputStream output = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.connect();
            int response = connection.getResponseCode();
            // Any other status ends the task with the empty result, which onPostExecute reports as
            // a failure.
            if (response != 200) {
                return "";
            }
            // HttpURLConnection returns -1 when the server sends no length, so the space check
            // below passes and -1 is published as the total.
            int size = connection.getContentLength();
            // The file name is the thread's CPU time in milliseconds plus ".apk"; a file already
            // at that path is deleted first.
            File file = new File(StorageUtils.getCacheDirectory(context), SystemClock.currentThreadTimeMillis() + ".apk");
            if (file.exists()) {
                file.delete();
            }
            // Free space is available blocks times block size, e.g. 1000 blocks of 4096 bytes give
            // 4,096,000 bytes, enough for a 2,048,000-byte download.
            StatFs stat = new StatFs(StorageUtils.getCacheDirectory(context).getPath());
            long blockSize = stat.getBlockSize();
            long blocks = stat.getAvailableBlocks();
            long availableSpare = blocks * blockSize;
            if(Math.abs(availableSpare) > size) {
                input = connection.getInputStream();
                output = new FileOutputStream(file);
                int downloadLength = 0;
                int length = 1024;
                int read = -1;
                byte[] buffer = new byte[length];
                read = input.read(buffer);
                long diff = 0;
                long start = System.currentTimeMillis();
                // Publishes zero progress before the first chunk so the notification shows the
                // total at once.
                publishProgress(0, size);
                while (read != -1) {
                    // Checked once per 1024-byte chunk, so a cancel takes effect only after the
                    // current read returns.
                    if (isCancelled()) {
                        output.close();
                        input.close();
                        Log.d(tag, "download cancelled");
                        return "";
                    } else {
                        output.write(buffer, 0, read);
                        downloadLength += read;
                        read = input.read(buffer);
                        // publish progress at most every 500 ms
                        if (diff > 500) {
                            publishProgress(downloadLength, size);
                            start = System.currentTimeMillis();
                        }
                        diff = System.currentTimeMillis() - start;
                    }
                }
                output.close();
                input.close();
                // The path is returned only after both streams are closed, so the installer sees
                // the complete file.
                return file.getAbsolutePath();
            } else {
                // This branch falls through to the empty result at the end of the method.
                Log.d(tag, "not enough space, require " + size + " bytes, while only " + availableSpare + "bytes available, file=" + file.getAbsolutePath());
            }
        } catch (IOException e) {
            // An IOException from connecting, reading or writing is logged and the empty result is
            // returned.
            Log.d(tag, "auto download jiecao apk failed:" +  e.getMessage());
        } finally {
            // Runs on every path, including the early returns; streams already closed are closed
            // again and any error is swallowed.
            closeQuietly(output);
            closeQuietly(input);
            if (connection != null) {
                connection.disconnect();
            }
        }
        return "";
    }

    /**
     * Closes a possibly null resource, ignoring IOException so cleanup cannot replace the method's
     * result.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        ToastUtil.showToast(R.string.text_cancelled_download);
        notifier.cancelNotification(context);
    }
        
    @Override
    protected void onPostExecute(String path) {
        super.onPostExecute(path);
        if (isCancelled()) {
            ToastUtil.showToast(R.string.text_cancelled_download);
        } else if (TextUtils.isEmpty(path)) {
            notifier.showResult(context, false);
            ToastUtil.showToast(R.string.text_network_invalid);
        } else {
            notifier.showResult(context, true);
            Intent intent = new Intent();
            // Needed because the stored context may not be an Activity, and startActivity from
            // other contexts requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.intent.action.VIEW");
            intent.setDataAndType(Uri.parse("file://" + path), "application/vnd.android.package-archive");
            context.startActivity(intent);
        }
        notifier.cancelNotification(context);
    }
    
    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // values[0] is bytes written and values[1] the total from the Content-Length header.
        Log.d(tag, "progress:" + values[0] + ", " + (0.1 + values[0])/ values[1] + "%");
        notifier.updateProgress(context, values[0], values[1]);
    }
}
