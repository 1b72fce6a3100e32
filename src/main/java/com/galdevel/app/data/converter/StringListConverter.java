/*
 * Stores an ArrayList of strings as one JSON array in a TEXT column. GaldevelApplication registers
 * it for ArrayList, and ItemDao registers it again before its query.
 */
package com.galdevel.app.data.converter;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;

import se.emilsjolander.sprinkles.typeserializers.SqlType;
import se.emilsjolander.sprinkles.typeserializers.TypeSerializer;

import java.util.ArrayList;

public class StringListConverter implements TypeSerializer {

    @Override
    public SqlType getSqlType() {
        return SqlType.TEXT;
    }

    /**
     * Example: a list of "a" and "b" is stored as the text ["a","b"], and an empty list becomes
     * [].
     */
    public String toJson(ArrayList<String> obj) {
        Gson gson = new Gson();
        return gson.toJson(obj);
    }

    @Override
    public String toSql(Object obj) {
        return toJson((ArrayList<String>)obj);
    }

    /**
     * StringListTypeToken carries ArrayList<String>, so Gson returns that list type, and ["a","b"]
     * reads back as a two-element list.
     */
    public ArrayList<String> readStringList(Cursor cursor, String field){
        String columnValue = cursor.getString(cursor.getColumnIndex(field));
        Gson gson = new Gson();
        return gson.fromJson(columnValue, new StringListTypeToken(this).getType());
    }

    public void writeStringList(ArrayList<String> obj, ContentValues values, String uniqueColumnName){
        Gson gson = new Gson();
        values.put(uniqueColumnName,gson.toJson(obj));
    }

    @Override
    public void pack(Object obj, ContentValues values, String uniqueColumnName) {
        writeStringList((ArrayList<String>) obj,values,uniqueColumnName);
    }

    @Override
    public Object unpack(Cursor cursor, String uniqueColumnName) {
        return readStringList(cursor,uniqueColumnName);
    }
}
