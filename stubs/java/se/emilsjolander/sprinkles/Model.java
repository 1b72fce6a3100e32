// Small replacement of the Sprinkles ORM (se.emilsjolander.sprinkles): the base class of a
// stored object, with its @Table, @Column fields and @Key.
package se.emilsjolander.sprinkles;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import se.emilsjolander.sprinkles.annotations.Table;

import java.lang.reflect.Field;

public abstract class Model {

    /**
     * Inserts the row, or replaces the row with the same key, on a background thread. The values
     * are taken now, through the serializers registered at the time of the call.
     */
    public void saveAsync() {
        final String table = getClass().getAnnotation(Table.class).value();
        final ContentValues values = new ContentValues();
        try {
            for (Field field : Columns.of(getClass())) {
                Columns.pack(field.getType(), field.get(this), values, Columns.name(field));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                Sprinkles.getInstance().getDatabase()
                        .insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
                return null;
            }
        }.execute();
    }
}
