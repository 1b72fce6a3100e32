/*
 * Captures ArrayList<String> in its generic superclass so Gson's getType() returns the
 * parameterized list type; it keeps the converter that created it.
 */
package com.galdevel.app.data.converter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class StringListTypeToken extends TypeToken<ArrayList<String>> {
    final StringListConverter converter;

    StringListTypeToken(StringListConverter converter) {
        this.converter = converter;
    }
}
