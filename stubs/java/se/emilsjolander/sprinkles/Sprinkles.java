// Small replacement of the Sprinkles ORM (se.emilsjolander.sprinkles), which no registry serves:
// only the members the app calls, on Android's SQLite.
package se.emilsjolander.sprinkles;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import se.emilsjolander.sprinkles.typeserializers.TypeSerializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The database: its name, its migrations and the serializers of field types that are not
 * built in. The database opens on first use, at version initialVersion + number of migrations.
 */
public final class Sprinkles {

    private static Sprinkles instance;

    private final Context context;
    private final String databaseName;
    private final int initialVersion;
    private final List<Migration> migrations = new ArrayList<Migration>();
    private final Map<Class<?>, TypeSerializer<?>> serializers = new HashMap<Class<?>, TypeSerializer<?>>();
    private SQLiteOpenHelper helper;

    private Sprinkles(Context context, String databaseName, int initialVersion) {
        this.context = context.getApplicationContext();
        this.databaseName = databaseName;
        this.initialVersion = initialVersion;
    }

    /** Gives the instance of this application; a new application (as in each test) gets a new one. */
    public static synchronized Sprinkles init(Context context, String databaseName, int initialVersion) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new Sprinkles(context, databaseName, initialVersion);
        }
        return instance;
    }

    /**
     * Fields declared as this class are stored through the serializer. A later registration for
     * the same class replaces the earlier one.
     */
    public <T> void registerType(Class<T> type, TypeSerializer<T> serializer) {
        synchronized (serializers) {
            serializers.put(type, serializer);
        }
    }

    public void addMigration(Migration migration) {
        migrations.add(migration);
    }

    static Sprinkles getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Sprinkles.init has not been called");
        }
        return instance;
    }

    TypeSerializer<?> getSerializer(Class<?> type) {
        synchronized (serializers) {
            return serializers.get(type);
        }
    }

    synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            helper = new SQLiteOpenHelper(context, databaseName, null, initialVersion + migrations.size()) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    migrate(db, 0);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    migrate(db, oldVersion - initialVersion);
                }
            };
        }
        return helper.getWritableDatabase();
    }

    private void migrate(SQLiteDatabase db, int first) {
        for (int i = Math.max(first, 0); i < migrations.size(); i++) {
            migrations.get(i).execute(db);
        }
    }
}
