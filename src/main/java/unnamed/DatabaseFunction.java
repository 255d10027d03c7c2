/*
 * A single-method callback: apply takes one object and returns one result.
 */
package unnamed;

/** A query run against an open database; the argument is the database, the result its rows. */
public interface DatabaseFunction {
    Object apply(Object requestedColumns);
}
