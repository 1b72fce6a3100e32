// Small replacement of the Sprinkles ORM (se.emilsjolander.sprinkles): SQLite's storage classes.
package se.emilsjolander.sprinkles.typeserializers;

public enum SqlType {
    INTEGER, REAL, TEXT, BLOB, NULL
}
