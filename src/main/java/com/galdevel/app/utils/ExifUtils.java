/*
 * Turns a photo's EXIF orientation tag into a rotation in degrees.
 */
package com.galdevel.app.utils;

import android.media.ExifInterface;

import java.io.IOException;

public class ExifUtils {

    /**
     * How far the photo at path is turned, from its EXIF orientation: 0, 90, 180 or 270.
     */
    public static int getRotationDegrees(String path) {
        try {
            // A missing orientation tag reads as ORIENTATION_NORMAL, so it gives 0.
            int orientation = new ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                // Mirrored and transposed orientations also land here and give 0.
                default:
                    return 0;
            }
        } catch (IOException e) {
            // A file that can't be read gives 0, as if upright, after its stack trace is printed.
            e.printStackTrace();
            return 0;
        }
    }
}
