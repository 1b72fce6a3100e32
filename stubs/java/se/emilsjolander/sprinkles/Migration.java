// Small replacement of the Sprinkles ORM (se.emilsjolander.sprinkles): a schema step that
// Sprinkles runs when it creates or upgrades the database.
package se.emilsjolander.sprinkles;

import android.database.sqlite.SQLiteDatabase;

public abstract class Migration {

    protected void onPreMigrate() {
    }

    protected abstract void doMigration(SQLiteDatabase db);

    protected void onPostMigrate() {
    }

    final void execute(SQLiteDatabase db) {
        onPreMigrate();
        doMigration(db);
        onPostMigrate();
    }
}
