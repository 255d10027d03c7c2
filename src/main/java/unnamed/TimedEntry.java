/*
 * Immutable value of a name, a boolean flag and a long timestamp.
 */
package unnamed;

public final class TimedEntry {

    public final String name;

    public final boolean flag;

    public final long timestamp;

    public TimedEntry(String name, boolean flag, long timestamp) {
        this.name = name;
        this.flag = flag;
        this.timestamp = timestamp;
    }

}
