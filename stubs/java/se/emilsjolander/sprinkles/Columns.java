// Small replacement of the Sprinkles ORM (se.emilsjolander.sprinkles): maps the @Column fields of
// a Model to and from a row, through the registered serializers or the built-in types.
package se.emilsjolander.sprinkles;

import android.content.ContentValues;
import android.database.Cursor;

import se.emilsjolander.sprinkles.annotations.Column;
import se.emilsjolander.sprinkles.typeserializers.TypeSerializer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class Columns {

    private Columns() {
    }

    static List<Field> of(Class<?> type) {
        List<Field> fields = new ArrayList<Field>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Column.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static String name(Field field) {
        return field.getAnnotation(Column.class).value();
    }

    @SuppressWarnings("unchecked")
    static void pack(Class<?> type, Object value, ContentValues values, String column) {
        TypeSerializer<Object> serializer = (TypeSerializer<Object>) Sprinkles.getInstance().getSerializer(type);
        if (serializer != null) {
            serializer.pack(value, values, column);
        } else if (!isBuiltIn(type)) {
            throw new IllegalStateException("No TypeSerializer registered for " + type.getName());
        } else if (value == null) {
            values.putNull(column);
        } else if (value instanceof Integer) {
            values.put(column, (Integer) value);
        } else if (value instanceof Long) {
            values.put(column, (Long) value);
        } else if (value instanceof Float) {
            values.put(column, (Float) value);
        } else if (value instanceof Double) {
            values.put(column, (Double) value);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Date) {
            values.put(column, ((Date) value).getTime());
        } else {
            values.put(column, (String) value);
        }
    }

    /** Gives null for a NULL column; the caller then leaves the field as it is. */
    static Object unpack(Class<?> type, Cursor cursor, String column) {
        TypeSerializer<?> serializer = Sprinkles.getInstance().getSerializer(type);
        if (serializer != null) {
            return serializer.unpack(cursor, column);
        }
        if (!isBuiltIn(type)) {
            throw new IllegalStateException("No TypeSerializer registered for " + type.getName());
        }
        int index = cursor.getColumnIndexOrThrow(column);
        if (cursor.isNull(index)) {
            return null;
        }
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == Date.class) {
            return new Date(cursor.getLong(index));
        }
        return cursor.getString(index);
    }

    /** An argument of a query as SQL text, through the serializer of its class if there is one. */
    @SuppressWarnings("unchecked")
    static String toSql(Object arg) {
        if (arg == null) {
            return null;
        }
        TypeSerializer<Object> serializer = (TypeSerializer<Object>) Sprinkles.getInstance().getSerializer(arg.getClass());
        if (serializer != null) {
            return serializer.toSql(arg);
        }
        if (arg instanceof Boolean) {
            return (Boolean) arg ? "1" : "0";
        }
        if (arg instanceof Date) {
            return String.valueOf(((Date) arg).getTime());
        }
        return String.valueOf(arg);
    }

    private static boolean isBuiltIn(Class<?> type) {
        return type.isPrimitive() || type == Integer.class || type == Long.class || type == Float.class
                || type == Double.class || type == Boolean.class || type == String.class || type == Date.class;
    }
}
