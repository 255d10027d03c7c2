/*
 * Pairs a source cache key with the fetcher that loads its data; both are checked non-null at
 * construction and never change.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * What a ModelLoader builds for one model: the cache key of the source and the fetcher of its data.
 */
public final class LoadData {
    public final Object sourceKey;
    public final DataFetcher fetcher;

    public LoadData(Object sourceKey, DataFetcher fetcher) {
        Intrinsics.checkNotNullParameter(sourceKey, "sourceKey");
        Intrinsics.checkNotNullParameter(fetcher, "fetcher");
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
