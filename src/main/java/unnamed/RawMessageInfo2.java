/*
 * Keeps a default instance, an info string and an object array, and decodes a flags number from
 * the start of the info string. `getSyntax` reads bit 0 of those flags.
 */
package unnamed;

public final class RawMessageInfo2 {
    public final GeneratedBase defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo2(GeneratedBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;

        // Read the "flags" number from the info string.
        char first = info.charAt(0);
        if (first < 0xD800) {
            flags = first;
        } else {
            int result = first & 0x1FFF;
            int shift = 13;
            char next;
            for (int i = 1; (next = info.charAt(i++)) >= 0xD800;)  {
                result |= (next & 0x1FFF) << shift;
                shift += 13;
            }
            flags = result | (next << shift);
        }
    }

    public GeneratedBase getDefaultInstance() {
        return defaultInstance;
    }

    public Object[] getObjects() {
        return objects;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Bit 0 set gives 1 and clear gives 2, so flags 16385 give 1.
     */
    public int getSyntax() {
        return ((flags & 0x1) == 0x1) ? 1 : 2;
    }
}
