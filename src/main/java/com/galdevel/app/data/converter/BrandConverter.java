package com.galdevel.app.data.converter;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.galdevel.app.pojo.Brand;

import d.a.a.c.h;
import d.a.a.c.j;

/**
 * Stores a Brand as one JSON text column. A null Brand is written as the text "null" and read back
 * as null.
 */
public class BrandConverter implements j{
    @Override
    public h a() {
        return h.TEXT;
    }

    public String toJson(Brand obj) {
        Gson gson = new Gson();
        return gson.toJson(obj);
    }

    @Override
    public String a(Object obj) {
        // Anything other than a Brand throws ClassCastException here.
        return toJson((Brand) obj);
    }

    public Brand readBrand(Cursor cursor, String field){
        // getColumnIndex gives -1 for an unknown field name, and then getString fails.
        String columnValue = cursor.getString(cursor.getColumnIndex(field));
        Gson gson = new Gson();
        Brand obj = gson.fromJson(columnValue, Brand.class);
        return obj;
    }

    public void writeBrand(Brand obj, ContentValues values, String uniqueColumnName){
        Gson gson = new Gson();
        values.put(uniqueColumnName,gson.toJson(obj));
    }

    @Override
    public void a(Object obj, ContentValues values, String uniqueColumnName) {
        writeBrand((Brand) obj,values,uniqueColumnName);
    }

    @Override
    public Object b(Cursor cursor, String uniqueColumnName) {
        return readBrand(cursor,uniqueColumnName);
    }
}
