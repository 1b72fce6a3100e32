/*
 * Stores an ArrayList of Page as a JSON array in one TEXT column. Writing is plain Gson
 * serialization, and reading passes PageListTypeToken's type so Gson knows the element class.
 */
package com.galdevel.app.data.converter;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.galdevel.app.pojo.Page;

import se.emilsjolander.sprinkles.typeserializers.SqlType;
import se.emilsjolander.sprinkles.typeserializers.TypeSerializer;

import java.util.ArrayList;

public class PageListConverter implements TypeSerializer {
    @Override
    public SqlType getSqlType() {
        return SqlType.TEXT;
    }

    public String toJson(ArrayList<Page> obj) {
        Gson gson = new Gson();
        return gson.toJson(obj);
    }

    @Override
    public String toSql(Object obj) {
        return toJson((ArrayList<Page>) obj);
    }

    /**
     * Without the full generic type, Gson would build its own map objects for the elements instead
     * of Page instances; the token supplies ArrayList<Page>.
     */
    public ArrayList<Page> readPageList(Cursor cursor, String field){
        String columnValue = cursor.getString(cursor.getColumnIndex(field));
        Gson gson = new Gson();
        return gson.fromJson(columnValue, new PageListTypeToken(this).getType());
    }

    public void writePageList(ArrayList<Page> obj, ContentValues values, String uniqueColumnName){
        Gson gson = new Gson();
        values.put(uniqueColumnName,gson.toJson(obj));
    }

    @Override
    public void pack(Object obj, ContentValues values, String uniqueColumnName) {
        writePageList((ArrayList<Page>) obj,values,uniqueColumnName);
    }

    @Override
    public Object unpack(Cursor cursor, String uniqueColumnName) {
        return readPageList(cursor,uniqueColumnName);
    }
}
