/*
 * Immutable value that describes a thread by name, importance and its list of frames. Equality,
 * hashing and the "Thread{...}" string are all built from these three fields.
 */
package unnamed;

import java.util.List;

public final class ThreadSnapshot extends ThreadBase {
    public final String name;
    public final int importance;
    public final List frames;

    /**
     * The arguments come in the order importance, name, frames, which differs from the field
     * order. name and frames must not be null, because equals and hashCode call methods on them.
     */
    public ThreadSnapshot(int i, String str, List list) {
        this.name = str;
        this.importance = i;
        this.frames = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ThreadSnapshot) {
            ThreadSnapshot other = (ThreadSnapshot) obj;
            if (this.name.equals(other.name) && this.importance == other.importance && this.frames.equals(other.frames)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes each field's hash with 1000003 by xor and multiply, so any two snapshots that are
        // equal under equals get the same hash.
        return ((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.importance) * 1000003) ^ this.frames.hashCode();
    }

    @Override
    public final String toString() {
        return "Thread{name=" + this.name + ", importance=" + this.importance + ", frames=" + this.frames + "}";
    }
}
