/*
 * Looks up one Item row by its id through Sprinkles.
 */
package com.galdevel.app.data;

import com.galdevel.app.GaldevelApplication;
import com.galdevel.app.data.converter.StringListConverter;
import com.galdevel.app.pojo.Item;

import se.emilsjolander.sprinkles.Query;

import java.util.ArrayList;

/**
 *  Item数据管理类 对应查询Item表
 */
public class ItemDao {

    public static Item findItemById(int id){
        // Needs initDatabase to have run first; before that, getDatabase() returns null.
        GaldevelApplication.getDatabase().registerType(new ArrayList<String>().getClass(),new StringListConverter());
       // The id is bound to the placeholder instead of being spliced into the SQL.
       return Query.one(Item.class,"SELECT * FROM Item WHERE id=?",id).get();
    }
}
