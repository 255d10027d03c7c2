package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class CacheStatsWriter implements PropertyEncoder {
    public static final CacheStatsWriter instance = new CacheStatsWriter();
    public static final PropertyKey currentCacheSizeProperty;
    public static final PropertyKey maxCacheSizeProperty;

    static {
        FieldAnnotation fieldAnnotation = new FieldAnnotation(1);
        HashMap hashMap = new HashMap();
        hashMap.put(AnnotationType.class, fieldAnnotation);
        currentCacheSizeProperty = new PropertyKey("currentCacheSizeBytes", Collections.unmodifiableMap(new HashMap(hashMap)));
        FieldAnnotation fieldAnnotation2 = new FieldAnnotation(2);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(AnnotationType.class, fieldAnnotation2);
        maxCacheSizeProperty = new PropertyKey("maxCacheSizeBytes", Collections.unmodifiableMap(new HashMap(hashMap2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        CacheSizeSnapshot cacheSize = (CacheSizeSnapshot) obj;
        PropertySink sink = (PropertySink) obj2;
        sink.add(currentCacheSizeProperty, cacheSize.currentSize);
        sink.add(maxCacheSizeProperty, cacheSize.maxSize);
    }
}
