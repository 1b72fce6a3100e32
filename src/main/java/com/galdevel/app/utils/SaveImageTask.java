/*
 * Saves the first bitmap given to execute as a JPEG, with a watermark drawn over it, in a Download
 * folder on external storage, working on a background thread. saveImage returns the failure string
 * unless every step succeeds, in which case it returns the destination message, and it then
 * announces the file to the media scanner. Back on the UI thread, onPostExecute shows a toast.
 */
package com.galdevel.app.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import com.galdevel.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

public class SaveImageTask extends AsyncTask<Bitmap, Void, String> {
    private Context context;

    /**
     * The result is the size of src, with the unscaled watermark drawn at x = 50, y = 0, so any
     * part of the watermark past the edge is cut off; a null src gives null.
     */
    private Bitmap overlayBitmaps(Bitmap src, Bitmap watermark) {
        Bitmap result = null;
        if (src != null) {
            int srcWidth = src.getWidth();
            int srcHeight = src.getHeight();
            int waterWidth = watermark.getWidth();
            int waterHeight = watermark.getHeight();
            result = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(src, 0, 0, null);
            canvas.drawBitmap(watermark, 50, 0, null);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
        }
        return result;
    }

    public SaveImageTask(Context context) {
        this.context = context;
    }

    @Override
    protected String doInBackground(Bitmap... params) {
        return saveImage(params);
    }

    protected String saveImage(Bitmap... images) {
        // This failure text is replaced only after the file has been written and closed.
        String message = context.getResources().getString(R.string.failed);
        try {
            String rootDir = Environment.getExternalStorageDirectory().toString();
            File saveDir = new File(rootDir + "/Download");
            if (!saveDir.exists()) {
                saveDir.mkdirs();
            }
            Bitmap watermarkBitmap = BitmapFactory.decodeResource(
                    context.getResources(), R.drawable.watermark);
            // Only images[0] is used. An empty array throws here, and the catch below leaves the
            // failure message in place.
            Bitmap bitmap = overlayBitmaps(images[0], watermarkBitmap);

            // The file is named by the current time in milliseconds, for example
            // 1700000000000.jpg.
            File mediaFile = new File(saveDir.getAbsolutePath(),
                    new Date().getTime() + ".jpg");
            FileOutputStream fileOutputStream = new FileOutputStream(mediaFile);
            // The finally block closes the stream even if compress or flush throws; a quality of
            // 100 is the JPEG maximum.
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            message = context.getResources().getString(R.string.image_store_destination, saveDir.getAbsolutePath());

            // Asks the media scanner to index the new file so that gallery apps can list it.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.parse("file://" + mediaFile.getAbsolutePath());
            intent.setData(uri);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return message;
    }

    /**
     * The toast shows a fixed string; message is only passed on to AsyncTask's own onPostExecute,
     * so the same toast appears whatever saveImage returned.
     */
    protected void showSaveSuccess(String message){
        super.onPostExecute(message);
        ToastUtil.showCenteredToast("\u56fe\u7247\u4fdd\u5b58\u6210\u529f");
    }

    @Override
    protected void onPostExecute(String result) {
        showSaveSuccess(result);
    }
}
