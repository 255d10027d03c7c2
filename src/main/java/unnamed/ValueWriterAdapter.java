/*
 * Writes a value to the ValueOutput given as second argument: variant 0 casts it to String and
 * uses writeString, any other variant casts it to Boolean and uses writeBoolean.
 */
package unnamed;

import java.io.IOException;

public final class ValueWriterAdapter implements ValueWriter {
    public final int variant;

    public ValueWriterAdapter(int i) {
        this.variant = i;
    }

    @Override // unnamed.ValueWriter
    public final void write(Object obj, Object obj2) throws IOException {
        switch (this.variant) {
            case 0:
                ((ValueOutput) obj2).writeString((String) obj);
                return;
            default:
                ((ValueOutput) obj2).writeBoolean((Boolean) obj);
                return;
        }
    }
}
