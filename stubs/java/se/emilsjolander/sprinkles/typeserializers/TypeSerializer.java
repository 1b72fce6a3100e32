// Small replacement of the Sprinkles ORM (se.emilsjolander.sprinkles): stores a field type that
// Sprinkles does not know in one column.
package se.emilsjolander.sprinkles.typeserializers;

import android.content.ContentValues;
import android.database.Cursor;

public interface TypeSerializer<T> {

    T unpack(Cursor cursor, String columnName);

    void pack(T object, ContentValues values, String columnName);

    /** The value as an SQL argument. */
    String toSql(T object);

    SqlType getSqlType();
}
