/*
 * Looks for a cached resource file on disk for the current request and, when one exists, starts
 * loading from it. startNext first works out which resource classes can be produced from the
 * model's class and then transcoded to the requested class, and stores that list in the registry's
 * cache. It then tries each pairing of source key and resource class, builds a ResourceCacheKey
 * for the pair and probes the disk cache. On a hit it asks the File model loaders for load data
 * and starts the first one whose data class has a load path. The running fetcher reports back
 * through onDataReady or onLoadFailed, which forward the keys and the fetcher to the callback.
 * sourceIndex, loadPathIndex, loadDataList and loadDataListIndex keep their values between calls,
 * so a later startNext resumes where the previous call stopped.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class LoadPathFetcher implements DataFetcherGenerator, DataFetcherCallback {
    public int sourceIndex;
    /**
     * The source key that produced the cached file that was found; onDataReady reports it.
     */
    public Key sourceKey;
    public List loadDataList;
    public int loadDataListIndex;
    /**
     * Volatile, so a value written in startNext is seen by cancel and by the callbacks on whatever
     * thread they run.
     */
    public volatile LoadData loadData;
    public File cacheFile;
    /**
     * The key of the last file probed in the disk cache; both callbacks report it, on success and
     * on failure.
     */
    public ResourceCacheKey originalKey;
    /**
     * Starts at -1, so the first increment in startNext selects resource class 0 for source key 0.
     */
    public int loadPathIndex = -1;
    public final DecodeHelper helper;
    public final FetcherReadyCallback callback;

    public LoadPathFetcher(DecodeHelper helper, FetcherReadyCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final boolean startNext() {
        ArrayList sourceIds = this.helper.getCacheKeys();
        boolean started = false;
        // With no source keys there is nothing to look up in the resource cache.
        if (sourceIds.isEmpty()) {
            return false;
        }

        DecodeHelper helper = this.helper;
        Registry registry = helper.glideContext.getRegistry();
        Class modelClass = helper.model.getClass();
        Class resourceClass = helper.resourceClass;
        Class transcodeClass = helper.transcodeClass;
        ModelToResourceClassCache classCache = registry.modelToResourceClassCache;
        // Reuse the pooled lookup key when one is available.
        MultiClassKey classKey = (MultiClassKey) ((AtomicReference) classCache.resourceClassKeyRef).getAndSet(null);
        // getAndSet(null) takes the pooled key for this caller alone, so a concurrent caller finds
        // null and allocates its own key.
        if (classKey == null) {
            classKey = new MultiClassKey(modelClass, resourceClass, transcodeClass);
        } else {
            classKey.first = modelClass;
            classKey.second = resourceClass;
            classKey.third = transcodeClass;
        }
        List resourceClasses;
        // The map is guarded by its own monitor, and the key's three classes must already be set
        // because they form the lookup key.
        synchronized ((ArrayMap) classCache.registeredResourceClassCache) {
            resourceClasses = (List) ((ArrayMap) classCache.registeredResourceClassCache).getOrDefault(classKey, null);
        }
        ((AtomicReference) classCache.resourceClassKeyRef).set(classKey);
        // On a miss the list is built: for each data class the model loaders give for the model,
        // each resource class the decoders can produce is added once, and only if a transcoder to
        // the target class exists.
        if (resourceClasses == null) {
            ArrayList registeredClasses = new ArrayList<>();
            resourceClasses = registeredClasses;
            for (Class dataClass : (ArrayList<Class>) registry.modelLoaderRegistry.getDataClasses(modelClass)) {
                for (Class registeredResourceClass : (ArrayList<Class>) registry.decoderRegistry.getResourceClasses(dataClass, resourceClass)) {
                    if (!registry.transcoderRegistry.getTranscodeClasses(registeredResourceClass, transcodeClass).isEmpty()
                            && !registeredClasses.contains(registeredResourceClass)) {
                        registeredClasses.add(registeredResourceClass);
                    }
                }
            }
            // The list is stored unmodifiable, and later calls with the same three classes reuse
            // it.
            registry.modelToResourceClassCache.put(modelClass, resourceClass, transcodeClass, Collections.unmodifiableList(resourceClasses));
        }
        // Having no load path at all is an error, unless a File is wanted; in that case this
        // generator just has nothing to offer.
        if (resourceClasses.isEmpty()) {
            if (!File.class.equals(this.helper.transcodeClass)) {
                throw new IllegalStateException("Failed to find any load path from "
                        + String.valueOf(this.helper.model.getClass()) + " to " + this.helper.transcodeClass);
            }
            return false;
        }

        // Each pass either tries the loaders for the file found earlier or moves to the next pair
        // of source key and resource class and probes the disk cache.
        while (true) {
            List modelLoaders = this.loadDataList;
            // Loaders are left over for the file found earlier, so they are tried in order until
            // one starts.
            if (modelLoaders != null && this.loadDataListIndex < modelLoaders.size()) {
                this.loadData = null;
                while (!started && this.loadDataListIndex < this.loadDataList.size()) {
                    ModelLoader modelLoader = (ModelLoader) this.loadDataList.get(this.loadDataListIndex++);
                    File cacheFile = this.cacheFile;
                    DecodeHelper currentHelper = this.helper;
                    this.loadData = modelLoader.buildLoadData(cacheFile, currentHelper.width, currentHelper.height, currentHelper.options);
                    // A loader counts only if it built load data whose data class the helper can
                    // load; otherwise the next loader is tried.
                    if (this.loadData != null && this.helper.getLoadPath(this.loadData.fetcher.getDataClass()) != null) {
                        this.loadData.fetcher.loadData(this.helper.priority, this);
                        started = true;
                    }
                }
                // When every remaining loader was skipped this returns false with the list used
                // up, so the next call moves on to the next pair.
                return started;
            }

            // Resource classes form the inner loop and source keys the outer one. For example,
            // with 2 keys and 3 classes the pairs run (0,0), (0,1), (0,2), (1,0) and so on; after
            // (1,2) the method returns false.
            if (++loadPathIndex >= resourceClasses.size()) {
                if (++this.sourceIndex >= sourceIds.size()) {
                    return false;
                }
                loadPathIndex = 0;
            }

            Key sourceId = (Key) sourceIds.get(this.sourceIndex);
            Class candidateClass = (Class) resourceClasses.get(loadPathIndex);
            Transformation transformation = this.helper.getTransformation(candidateClass);
            DecodeHelper currentHelper = this.helper;
            // The key joins the source key, signature, target size, the transformation for this
            // resource class, the class itself and the options, so each pair names its own cache
            // entry.
            originalKey = new ResourceCacheKey(currentHelper.glideContext.arrayPool, sourceId, currentHelper.signature,
                    currentHelper.width, currentHelper.height, transformation, candidateClass, currentHelper.options);
            File file = currentHelper.diskCacheProvider.getDiskCache().get(originalKey);
            this.cacheFile = file;
            // Only a hit replaces the loader list. On a miss the old list stays used up, so the
            // loop moves on to the next pair.
            if (file != null) {
                sourceKey = sourceId;
                this.loadDataList = this.helper.glideContext.getRegistry().getModelLoaders(file);
                this.loadDataListIndex = 0;
            }
        }
    }

    @Override
    public final void cancel() {
        // The volatile field is read once, so the value checked for null is the same value that
        // gets cancelled.
        LoadData current = this.loadData;
        if (current != null) {
            current.fetcher.cancel();
        }

    }

    @Override
    public final void onLoadFailed(Exception exception) {
        // The failure is reported against the resource cache key of the file being read.
        callback.onDataFetcherFailed(originalKey, exception, loadData.fetcher, 4);
    }

    @Override
    public final void onDataReady(Object data) {
        callback.onDataFetcherReady(sourceKey, data, loadData.fetcher, 4, originalKey);
    }
}
