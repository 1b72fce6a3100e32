/*
 * Gson TypeToken subclass whose generic superclass captures ArrayList<Page>, so getType() returns
 * the full parameterized type.
 */
package com.galdevel.app.data.converter;

import com.google.gson.reflect.TypeToken;
import com.galdevel.app.pojo.Page;

import java.util.ArrayList;

class PageListTypeToken extends TypeToken<ArrayList<Page>> {

        final PageListConverter converter;

        PageListTypeToken(PageListConverter converter) {
            this.converter = converter;
        }
}
