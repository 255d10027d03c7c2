/*
 * Glide key made of option-to-value pairs. Equality and hash come from the map contents, and
 * updateDiskCacheKey feeds every pair into a digest, so a different set of options gives a
 * different disk cache key.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Walks the entries by index in the map's own order; for each one, the option's codec
        // writes the key bytes and the value into the digest.
        int i = 0;
        while (true) {
            SimpleArrayMap values = this.values;
            if (i < values.size()) {
                Option option = (Option) values.keyAt(i);
                Object obj = this.values.valueAt(i);
                DigestUpdater digestUpdater = option.codec;
                // The key string is encoded with Key.CHARSET only once and cached on the option,
                // so later digests reuse the same bytes.
                if (option.cachedBytes == null) {
                    option.cachedBytes = option.key.getBytes(Key.CHARSET);
                }
                digestUpdater.update(option.cachedBytes, obj, messageDigest);
                i++;
            } else {
                return;
            }
        }
    }

    /**
     * Returns the stored value whenever the option is present, even if that value is null, and
     * otherwise returns the option's own default value.
     */
    public final Object getOptionValue(Option option) {
        SimpleArrayMap values = this.values;
        return values.containsKey(option) ? values.getOrDefault(option, null) : option.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + "}";
    }
}
