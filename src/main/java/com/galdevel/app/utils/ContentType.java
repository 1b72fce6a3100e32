package com.galdevel.app.utils;

/**
 * MIME types of uploaded files.
 */
public class ContentType {
    public static final String MIME_IMAGE_JPEG = "image/jpeg";
}
