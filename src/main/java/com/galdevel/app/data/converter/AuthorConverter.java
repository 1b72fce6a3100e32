/*
 * Stores an Author in one TEXT column as Gson JSON and rebuilds it from that column. pack and
 * toSql write the same JSON, and unpack reads it back.
 */
package com.galdevel.app.data.converter;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.galdevel.app.pojo.Author;

import se.emilsjolander.sprinkles.typeserializers.SqlType;
import se.emilsjolander.sprinkles.typeserializers.TypeSerializer;

public class AuthorConverter implements TypeSerializer {
    @Override
    public SqlType getSqlType() {
        return SqlType.TEXT;
    }

    /**
     * A fresh Gson per call; a null author serializes to the text "null", which reads back as
     * null.
     */
    public String toJson(Author obj) {
        Gson gson = new Gson();
        return gson.toJson(obj);
    }

    @Override
    public String toSql(Object obj) {
        return toJson((Author) obj);
    }

    /**
     * Reads the named column on the cursor's current row, so the cursor must already be positioned
     * on a row.
     */
    public Author readAuthor(Cursor cursor, String field){
        String columnValue = cursor.getString(cursor.getColumnIndex(field));
        Gson gson = new Gson();
        return gson.fromJson(columnValue, Author.class);
    }

    public void writeAuthor(Author obj, ContentValues values, String uniqueColumnName){
        Gson gson = new Gson();
        values.put(uniqueColumnName,gson.toJson(obj));
    }

    @Override
    public void pack(Object obj, ContentValues values, String uniqueColumnName) {
        writeAuthor((Author) obj,values,uniqueColumnName);
    }

    @Override
    public Object unpack(Cursor cursor, String uniqueColumnName) {
        return readAuthor(cursor,uniqueColumnName);
    }
}
