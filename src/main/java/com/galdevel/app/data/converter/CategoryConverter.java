/*
 * Keeps a Category as JSON text in one column. pack and toSql serialize it with Gson, and unpack
 * parses the column back into a new Category.
 */
package com.galdevel.app.data.converter;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.galdevel.app.pojo.Category;

import se.emilsjolander.sprinkles.typeserializers.SqlType;
import se.emilsjolander.sprinkles.typeserializers.TypeSerializer;

public class CategoryConverter implements TypeSerializer {
    @Override
    public SqlType getSqlType() {
        return SqlType.TEXT;
    }

    /**
     * Gson is created per call and keeps no state between calls.
     */
    public String toJson(Category obj) {
        Gson gson = new Gson();
        return gson.toJson(obj);
    }

    @Override
    public String toSql(Object obj) {
        return toJson((Category) obj);
    }

    /**
     * Each read builds a new Category object, so two rows with the same JSON never share an
     * instance.
     */
    public Category readCategory(Cursor cursor, String field){
        String columnValue = cursor.getString(cursor.getColumnIndex(field));
        Gson gson = new Gson();
        return gson.fromJson(columnValue, Category.class);
    }

    /**
     * Writes under the column name Sprinkles passes in, replacing any earlier value for that key
     * in values.
     */
    public void writeCategory(Category obj, ContentValues values, String uniqueColumnName){
        Gson gson = new Gson();
        values.put(uniqueColumnName,gson.toJson(obj));
    }

    @Override
    public void pack(Object obj, ContentValues values, String uniqueColumnName) {
        writeCategory((Category) obj,values,uniqueColumnName);
    }

    @Override
    public Object unpack(Cursor cursor, String uniqueColumnName) {
        return readCategory(cursor,uniqueColumnName);
    }
}
