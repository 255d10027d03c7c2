/*
 * A named option: a non-empty key, a value and a DigestUpdater codec. Equality and hashing use
 * only the key, so two options with the same key but different values are equal and collide in
 * sets and maps.
 */
package unnamed;

import android.text.TextUtils;

public final class Option {
    public static final DigestUpdater DEFAULT_CACHE = new TexturesFeature(15);
    public final DigestUpdater codec;
    public volatile byte[] cachedBytes;
    public final String key;
    public final Object value;

    public Option(String str, Object obj, DigestUpdater digestUpdater) {
        // Rejecting null or empty keys here guarantees that key.equals and key.hashCode below
        // never meet a null key.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = str;
        this.value = obj;
        this.codec = digestUpdater;
    }

    /**
     * Argument order is value first, then key, the reverse of the constructor. The codec is always
     * DEFAULT_CACHE.
     */
    public static Option of(Object value, String key) {
        return new Option(key, value, DEFAULT_CACHE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return CrashlyticsLogger.concat(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
