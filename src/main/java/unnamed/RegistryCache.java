/*
 * Cache of Glide LoadPath entries keyed by a triple of classes. register builds a MultiClassKey
 * from the three classes and stores the entry under it while holding the map's lock.
 */
package unnamed;

import androidx.collection.ArrayMap;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class RegistryCache {
    public final ArrayMap cache = new ArrayMap();
    public final AtomicReference lookupRef = new AtomicReference();
    /**
     * Placeholder that is stored in place of a null entry: a LoadPath over Object with one
     * DecodePath that has no decoders and a unit transcoder. Because of it, a key that was
     * registered with null can still be told apart from a key that is absent, which returns null
     * from the map.
     */
    public static final LoadPath DEFAULT_ENTRY;

    static {
        List stages = Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null));
        DEFAULT_ENTRY = new LoadPath(Object.class, Object.class, Object.class, stages, null);
    }

    public final void register(Class cls, Class cls2, Class cls3, LoadPath itemInfo) {
        // ArrayMap is not thread-safe, so anything that reads this map has to take the same lock.
        synchronized (this.cache) {
            ArrayMap arrayMap = this.cache;
            MultiClassKey key = new MultiClassKey(cls, cls2, cls3);
            if (itemInfo == null) {
                itemInfo = DEFAULT_ENTRY;
            }
            arrayMap.put(key, itemInfo);
        }
    }
}
