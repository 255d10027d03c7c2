/*
 * Composer that pretty-prints JSON. It tracks a nesting level and, before each item that is not
 * the first, writes a newline followed by the configured indent string repeated once per level.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.Composer;
import kotlinx.serialization.json.internal.InternalJsonWriter;

public final class PrettyJsonWriter extends Composer {
    public final Json json;
    public int level;

    public PrettyJsonWriter(InternalJsonWriter sink, Json json) {
        super(sink);
        this.json = json;
    }

    @Override // unnamed.JsonWriter
    public final void indent() {
        setWritingFirst(true);
        this.level++;
    }

    @Override // unnamed.JsonWriter
    public final void nextItem() {
        setWritingFirst(false);
        print("\n");
        int i = this.level;
        // Example: at level 2 with a four-space indent, each item starts on a new line with eight
        // spaces.
        for (int i2 = 0; i2 < i; i2++) {
            print(this.json.getConfiguration().getPrettyPrintIndent());
        }
    }

    @Override // unnamed.JsonWriter
    public final void nextItemIfNotFirst() {
        if (getWritingFirst()) {
            setWritingFirst(false);
        } else {
            nextItem();
        }
    }

    @Override // unnamed.JsonWriter
    public final void space() {
        print(' ');
    }

    @Override // unnamed.JsonWriter
    public final void unIndent() {
        // The level has no bound, so indent and unIndent calls must balance for the count to
        // return to zero after the outermost structure.
        this.level--;
    }
}
