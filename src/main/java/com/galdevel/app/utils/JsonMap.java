package com.galdevel.app.utils;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * A request body that Gson writes as a JSON object.
 */
public class JsonMap extends HashMap<String, Object> {

    /**
     * Puts the value only when it is neither null nor empty, so blank fields are left out.
     */
    public void putIfNotEmpty(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            put(key, value);
        }
    }
}
