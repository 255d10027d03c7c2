package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class RegistryCache {
    public final ArrayMap cache = new ArrayMap();
    public final AtomicReference lookupRef = new AtomicReference();
    public static final RegistryEntry DEFAULT_ENTRY;

    static {
        List stages = Collections.singletonList(new DecodeStage(Object.class, Object.class, Object.class, Collections.emptyList(), new MultiTypeAdapter(11), null));
        DEFAULT_ENTRY = new RegistryEntry(Object.class, Object.class, Object.class, stages, null);
    }

    public final void register(Class cls, Class cls2, Class cls3, RegistryEntry itemInfo) {
        // Writes are serialized on the map object itself.
        synchronized (this.cache) {
            ArrayMap arrayMap = this.cache;
            RegistryKey key = new RegistryKey(cls, cls2, cls3);
            // A null entry is stored as DEFAULT_ENTRY, so this method never puts a null value into
            // the map.
            if (itemInfo == null) {
                itemInfo = DEFAULT_ENTRY;
            }
            arrayMap.put(key, itemInfo);
        }
    }
}
