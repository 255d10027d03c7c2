/*
 * Presents two LoadTasks, thumb and full, as a single LoadTask, guarded by a lock the caller
 * supplies and reporting to an optional parent TouchTarget. Each task has a state code, listed
 * beside fullState, and every method that reads or changes those codes takes the lock. begin
 * starts thumb before full. When full finishes, the pair is marked complete, the parent is told,
 * and an unfinished thumb is cleared. isComplete, isRunning and isCleared look only at full's
 * code, while isActive is true when either task is active.
 */
package unnamed;

public final class RequestCoordinator implements TouchTarget, LoadTask {

    public final Object lock;
    public final TouchTarget parent;
    public volatile LoadTask thumb;
    public volatile LoadTask full;
    /**
     * True only inside begin, and both starts happen while it is set.
     */
    public boolean isRestarting;
    // states: 1 running, 2 paused, 3 cleared, 4 complete, 5 dropped
    public int fullState = 3;
    /**
     * Both codes start at 3 (cleared) until begin runs.
     */
    public int thumbState = 3;

    public RequestCoordinator(Object lock, TouchTarget parent) {
        this.lock = lock;
        this.parent = parent;
    }

    @Override
    public final TouchTarget copy() {
        TouchTarget root;
        synchronized (lock) {
            TouchTarget parent = this.parent;
            // Walks to the top of the parent chain; a coordinator without a parent is its own
            // root.
            root = parent != null ? parent.copy() : this;
        }
        return root;
    }

    @Override
    public final boolean isActive() {
        Object lock = this.lock;
        boolean z = false;
        synchronized (lock) {
            LoadTask thumb = RequestCoordinator.this.thumb;
            // True when either task is active; full is only asked when thumb is not active.
            if (!thumb.isActive()) {

                boolean fullActive = RequestCoordinator.this.full.isActive();
                if (!fullActive) {
                    return z;
                }
            }
            z = true;
        }
        return z;
    }

    @Override
    public final boolean isEquivalentTo(LoadTask other) {
        if (!(other instanceof RequestCoordinator)) {
            return false;
        } else {
            RequestCoordinator that = (RequestCoordinator) other;
            // Equal only when full matches full and thumb matches thumb, with two nulls counting
            // as a match.
            if ((full == null ? that.full == null : full.isEquivalentTo(that.full))
                    && (thumb == null ? that.thumb == null : thumb.isEquivalentTo(that.thumb))) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void clear() {
        synchronized (lock) {
            isRestarting = false;
            fullState = 3;
            thumbState = 3;
            // Resets both codes to cleared and clears both tasks, thumb first.
            thumb.clear();
            full.clear();
        }
    }

    @Override
    public final boolean canAccept(LoadTask request) {
        boolean result;
        synchronized (lock) {
            TouchTarget parent = this.parent;
            if (parent == null || parent.canAccept(this)) {
                // Accepts only the full task, only while its code is not 2 (paused), and only if
                // the parent, when present, accepts this coordinator.
                if (request.equals(full) && fullState != 2) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final void begin() {
        synchronized (lock) {

            isRestarting = true;

            try {
                // thumb starts unless full is complete or thumb is already running; full then
                // starts unless it is already running. For example, with full at 4, thumb is
                // skipped but full is set to 1 and begun again.
                if (fullState != 4 && thumbState != 1) {
                    thumbState = 1;
                    thumb.begin();
                }
                if (isRestarting && fullState != 1) {
                    fullState = 1;
                    full.begin();
                }
            } finally {
                // The finally resets the flag even when a task's begin throws.
                isRestarting = false;
            }
        }
    }

    @Override
    public final boolean canDrop(LoadTask request) {
        boolean result;
        synchronized (lock) {
            TouchTarget parent = this.parent;
            boolean allowed = true;
            if (parent == null || parent.canDrop(this)) {
                // Dropping is allowed only for the full task while neither task is active, and
                // only if the parent, when present, allows dropping this coordinator.
                if (request.equals(full) && !isActive()) {
                    result = allowed;
                    return result;
                }
            }
            allowed = false;
            result = allowed;
        }
        return result;
    }

    @Override
    public final void onDrop(LoadTask request) {
        synchronized (lock) {
            // A dropped full task is reported to the parent. Any other request is treated as thumb
            // and only recorded.
            if (request.equals(full)) {
                fullState = 5;
                TouchTarget parent = this.parent;
                if (parent != null) {
                    parent.onDrop(this);
                }
            } else {
                thumbState = 5;
            }
        }
    }

    @Override
    public final boolean onHover(LoadTask request) {
        synchronized (lock) {
            TouchTarget parent = this.parent;
            if (parent == null || parent.onHover(this)) {
                // Once full is complete, every other task is refused. Full itself, and any task
                // before completion, is allowed when the parent allows it.
                if (!request.equals(full) && fullState == 4) {
                    return false;
                }
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock){
            return fullState == 4;
        }
    }

    @Override
    public final boolean isRunning() {
        synchronized (lock) {
            return fullState == 1;
        }
    }

    @Override
    public final void onRelease(LoadTask request) {
        synchronized (lock) {
            // Any request other than thumb is treated as full finishing.
            if (!request.equals(thumb)) {
                fullState = 4;
                TouchTarget parent = this.parent;
                if (parent != null) {
                    parent.onRelease(this);
                }
                // An unfinished thumb is cleared once full is done.
                if (!LoadTask.isFinished(thumbState)) {
                    thumb.clear();
                }
            } else {
                thumbState = 4;
            }
        }
    }

    @Override
    public final boolean isCleared() {
        synchronized (lock){
            return fullState == 3;
        }
    }

    @Override
    public final void pause() {
        Object lock = this.lock;
        synchronized (lock) {
            // Each task is paused only when LoadTask.isFinished rejects its code, and that code
            // becomes 2.
            if (!LoadTask.isFinished(RequestCoordinator.this.thumbState)) {
                RequestCoordinator.this.thumbState = 2;
                RequestCoordinator.this.thumb.pause();
            }
            if (!LoadTask.isFinished(RequestCoordinator.this.fullState)) {
                RequestCoordinator.this.fullState = 2;
                RequestCoordinator.this.full.pause();
            }
        }
    }
}
