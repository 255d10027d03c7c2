package unnamed;

import androidx.lifecycle.LifecycleObserver;

/** An observer of an androidx Lifecycle (androidx LifecycleObserver under the decompiled name). */
public interface LifecycleListener extends LifecycleObserver {
}
