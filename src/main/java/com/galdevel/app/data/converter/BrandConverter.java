/*
 * Converts Brand values to and from JSON text so Sprinkles can keep each one in a single TEXT
 * column.
 */
package com.galdevel.app.data.converter;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.galdevel.app.pojo.Brand;

import se.emilsjolander.sprinkles.typeserializers.SqlType;
import se.emilsjolander.sprinkles.typeserializers.TypeSerializer;

public class BrandConverter implements TypeSerializer {
    @Override
    public SqlType getSqlType() {
        return SqlType.TEXT;
    }

    public String toJson(Brand obj) {
        Gson gson = new Gson();
        return gson.toJson(obj);
    }

    @Override
    public String toSql(Object obj) {
        return toJson((Brand) obj);
    }

    /**
     * Finds the column by name in the current cursor row; Gson maps JSON keys onto Brand fields by
     * name.
     */
    public Brand readBrand(Cursor cursor, String field){
        String columnValue = cursor.getString(cursor.getColumnIndex(field));
        Gson gson = new Gson();
        return gson.fromJson(columnValue, Brand.class);
    }

    public void writeBrand(Brand obj, ContentValues values, String uniqueColumnName){
        Gson gson = new Gson();
        values.put(uniqueColumnName,gson.toJson(obj));
    }

    @Override
    public void pack(Object obj, ContentValues values, String uniqueColumnName) {
        writeBrand((Brand) obj,values,uniqueColumnName);
    }

    @Override
    public Object unpack(Cursor cursor, String uniqueColumnName) {
        return readBrand(cursor,uniqueColumnName);
    }
}
