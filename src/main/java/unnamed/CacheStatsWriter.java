/*
 * Encodes a CacheSizeSnapshot into an ObjectEncoderContext as two fields, the current size and the
 * maximum size. Their descriptors are built once in the static block and shared by every encode
 * call through the single instance.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class CacheStatsWriter implements ObjectEncoder {
    public static final CacheStatsWriter instance = new CacheStatsWriter();
    public static final FieldDescriptor currentCacheSizeProperty;
    public static final FieldDescriptor maxCacheSizeProperty;

    static {
        // Each descriptor carries its tag number in an unmodifiable map keyed by
        // TagAnnotation.class, so changing 1 or 2 changes the encoded output.
        FieldTag fieldAnnotation = new FieldTag(1);
        HashMap hashMap = new HashMap();
        hashMap.put(TagAnnotation.class, fieldAnnotation);
        currentCacheSizeProperty = new FieldDescriptor("currentCacheSizeBytes", Collections.unmodifiableMap(new HashMap(hashMap)));
        FieldTag fieldAnnotation2 = new FieldTag(2);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(TagAnnotation.class, fieldAnnotation2);
        maxCacheSizeProperty = new FieldDescriptor("maxCacheSizeBytes", Collections.unmodifiableMap(new HashMap(hashMap2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException for any other argument types; the current size is
        // always added before the maximum.
        CacheSizeSnapshot cacheSize = (CacheSizeSnapshot) obj;
        ObjectEncoderContext sink = (ObjectEncoderContext) obj2;
        sink.add(currentCacheSizeProperty, cacheSize.currentSize);
        sink.add(maxCacheSizeProperty, cacheSize.maxSize);
    }
}
