/*
 * Wraps a metadata load callback so that the loading executor is shut down after either outcome
 * reaches the wrapped callback.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Forwards the loader's outcome to the callback, then shuts down the loading executor.
 */
public final class LoaderCallbackForwarder extends MetadataLoadCallback {
    public final MetadataLoadCallback callback;
    public final ThreadPoolExecutor executor;

    public LoaderCallbackForwarder(MetadataLoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final void onLoaded(Object metadata) {
        try {
            this.callback.onLoaded(metadata);
        } finally {
            // finally shuts the executor down even if the callback throws; shutdown lets already
            // queued tasks finish but takes no new ones.
            this.executor.shutdown();
        }
    }

    @Override
    public final void onFailed(Throwable throwable) {
        try {
            this.callback.onFailed(throwable);
        } finally {
            this.executor.shutdown();
        }
    }
}
