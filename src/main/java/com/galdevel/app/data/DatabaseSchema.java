/*
 * Sprinkles migration that creates the two local tables, Album and Item, in one doMigration pass;
 * the pre and post hooks do nothing. TEXT columns such as category, author and brand hold the JSON
 * strings written by the Gson converters registered in GaldevelApplication.
 */
package com.galdevel.app.data;

import android.database.sqlite.SQLiteDatabase;

import se.emilsjolander.sprinkles.Migration;

/**
 *  Database数据库类 对应手机本地
 */
public class DatabaseSchema extends Migration {

    @Override
    protected void onPreMigrate() {

    }

    /**
     * Album is created before Item, but neither table refers to the other, so the order carries no
     * dependency.
     */
    @Override
    protected void doMigration(SQLiteDatabase database) {
        createAlbumTable(database);
        createItemTable(database);
    }

    @Override
    protected void onPostMigrate() {

    }

    private void createAlbumTable(SQLiteDatabase database){
        // IF NOT EXISTS lets the statement run again on a database that already has the table
        // without error; an existing table keeps its old columns.
        database.execSQL("CREATE TABLE IF NOT EXISTS Album " +
                "(id INTEGER PRIMARY KEY," +
                "title VARCHAR," +
                "subtitle VARCHAR," +
                "headline VARCHAR," +
                "category TEXT," +
                "column TEXT," +
                "description VARCHAR," +
                "style VARCHAR," +
                "cover VARCHAR," +
                "color VARCHAR," +
                "viewsCount VARCHAR," +
                "likesCount VARCHAR," +
                "commentsCount VARCHAR," +
                "pagesCount VARCHAR," +
                "author TEXT," +
                "pages TEXT," +
                "created_at VARCHAR," +
                "updated_at VARCHAR)");
    }

    private void createItemTable(SQLiteDatabase database){
        // Unlike Album, the timestamp columns here use camelCase names, and reviewsCount is the
        // only INTEGER column besides id.
        database.execSQL("CREATE TABLE IF NOT EXISTS Item " +
                "(id INTEGER PRIMARY KEY," +
                "name VARCHAR," +
                "link VARCHAR," +
                "description VARCHAR," +
                "price VARCHAR," +
                "brand TEXT," +
                "reviewsCount INTEGER," +
                "createdAt VARCHAR," +
                "updatedAt VARCHAR," +
                "photos TEXT)");
    }

}
