// Small replacement of the Sprinkles ORM (se.emilsjolander.sprinkles): a query for one Model.
package se.emilsjolander.sprinkles;

import android.database.Cursor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public final class OneQuery<T extends Model> {

    private final Class<T> type;
    private final String sql;
    private final String[] args;

    OneQuery(Class<T> type, String sql, String[] args) {
        this.type = type;
        this.sql = sql;
        this.args = args;
    }

    /**
     * Runs the query on the caller's thread. Gives the first row as a new object, its @Column
     * fields filled from the columns of the same name, or null when there is no row.
     */
    public T get() {
        Cursor cursor = Sprinkles.getInstance().getDatabase().rawQuery(sql, args);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T result = constructor.newInstance();
            for (Field field : Columns.of(type)) {
                String column = Columns.name(field);
                if (cursor.getColumnIndex(column) < 0) {
                    continue;
                }
                Object value = Columns.unpack(field.getType(), cursor, column);
                if (value != null) {
                    field.set(result, value);
                }
            }
            return result;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
    }
}
