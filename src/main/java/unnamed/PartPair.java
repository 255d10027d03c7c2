/*
 * Holds two Parts. The constructor needs both low bits set in seen, so seen 1 (first field only)
 * gives 1 & 3 = 1 and throws throwMissingFieldException.
 */
package unnamed;

public final class PartPair {
    public static final PartPairCompanion Companion = new PartPairCompanion();

    public final Part first;
    public final Part second;

    public PartPair(int seen, Part first, Part second) {
        super();
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SerializerObject.INSTANCE.getDescriptor());
            throw null;
        }

        this.first = first;
        this.second = second;
    }
}
