/*
 * Mutable single-value cell tagged with a kind and a fixed flag; only value can change after
 * construction.
 */
package unnamed;

/**
 * A reference cell chosen by kind; kind 11 holds the SupportSQLiteDatabase wrapping the open
 * helper's current connection (value, null until first opened).
 */
public final class Observer {
    public final int kind;
    public final boolean flag;
    public Object value;

    public Observer(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
