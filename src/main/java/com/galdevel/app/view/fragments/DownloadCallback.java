/*
 * OkHttp callback that streams a successful response body into a new JPEG file in the temporary
 * image directory, then passes that file to the fragment's uploadAvatar. An unsuccessful HTTP
 * response only closes the body, and the failure callback does nothing. An exception while writing
 * is printed and skips the upload. Both streams are closed in finally.
 */
package com.galdevel.app.view.fragments;

import com.galdevel.app.AppConfig;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

class DownloadCallback implements Callback {
    final BaseContentFragment fragment;

    DownloadCallback(BaseContentFragment baseContentFragment) {
        this.fragment = baseContentFragment;
    }

    @Override // com.squareup.okhttp.Callback
    public void onFailure(Request request, IOException e) {
    }

    // Saves the response body as a temporary image file and hands it to the fragment.
    @Override // com.squareup.okhttp.Callback
    public void onResponse(Response response) throws IOException {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            if (!response.isSuccessful()) {
                // The unread body is closed so the connection is released.
                response.body().close();
                return;
            }
            File dir = new File(AppConfig.tempImageDir);
            if (!dir.exists()) {
                // mkdir creates only the last directory level, so its parent must already exist.
                dir.mkdir();
            }
            // The name is the current time in milliseconds appended directly to tempImageDir, so
            // that path must end with a separator.
            File file = new File(AppConfig.tempImageDir + System.currentTimeMillis() + ".jpg");
            inputStream = response.body().byteStream();
            outputStream = new FileOutputStream(file);
            // Copies in 1024-byte chunks. read returns -1 at the end of the stream, and only the
            // count it reports is written, so a short last chunk adds no stale bytes.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Called on the callback's thread, before finally closes the file stream.
            this.fragment.uploadAvatar(file);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
