package unnamed;

import com.bumptech.glide.load.data.DataRewinder;

/**
 * Something holding a resource that release gives back. As glide's DataRewinder (ValueHolder is
 * its default rewinder): rewindAndGet is get, cleanup is release.
 */
public interface Releasable extends DataRewinder {
    void release();

    Object get();

    @Override
    default Object rewindAndGet() {
        return get();
    }

    @Override
    default void cleanup() {
        release();
    }
}
