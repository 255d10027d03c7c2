/*
 * Collects strings in a list and serializes each one as a string field with tag 1.
 * getSerializedSize and writeTo walk the same list with the same tag, field by field, and an empty
 * list has size 0 and writes nothing.
 */
package unnamed;

import java.io.IOException;
import java.util.Set;

/**
 * Message holding a set of strings as repeated field 1.
 */
public final class StringSetProto extends GeneratedBase {
    public final ProtoStringList strings = new ProtoStringList();

    public static StringSetBuilder newBuilder() {
        return new StringSetBuilder();
    }

    /**
     * Appends in the set's iteration order; a non-String element throws ClassCastException, and a
     * second call appends the values again.
     */
    public static void addAllStrings(StringSetProto proto, Set values) {
        for (Object value : values) {
            proto.strings.add((String) value);
        }
    }

    public final ProtoStringList getStringsList() {
        return this.strings;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        for (Object value : this.strings) {
            size += CodedOutput.sizeOfString(1, (String) value);
        }
        return size;
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        for (Object value : this.strings) {
            output.writeString(1, (String) value);
        }
    }
}
