// Small replacement of the Sprinkles ORM (se.emilsjolander.sprinkles): builds a query of Models.
package se.emilsjolander.sprinkles;

public final class Query {

    private Query() {
    }

    /** A query for the first row of the result, with ? in sql bound to args in order. */
    public static <T extends Model> OneQuery<T> one(Class<T> type, String sql, Object... args) {
        String[] bound = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            bound[i] = Columns.toSql(args[i]);
        }
        return new OneQuery<T>(type, sql, bound);
    }
}
