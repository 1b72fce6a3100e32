/*
 * Subclasses Gson's TypeToken so the generic type List<Category> survives erasure and can be
 * passed to Gson for deserialization.
 */
package com.galdevel.app.view.fragments.Album;

import com.google.gson.reflect.TypeToken;
import com.galdevel.app.pojo.Category;

import java.util.List;

class CategoryListType extends TypeToken<List<Category>>
{
    final ColumnSelectFragment fragment;

    CategoryListType(ColumnSelectFragment columnSelectFragment)
    {
        super();
        fragment = columnSelectFragment;
    }
}
