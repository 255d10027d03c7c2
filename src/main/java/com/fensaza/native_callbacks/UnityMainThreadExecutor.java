/*
 * Drains the LockedCache queue one task at a time until it is empty, then reports through the
 * native_api executor that processing has stopped. Each task is taken under cache.lock but runs
 * outside it.
 */
package com.fensaza.native_callbacks;

import android.content.Context;

import androidx.annotation.Keep;

import com.zentano.terlauncher.App;

import kotlin.ResultKt;

import unnamed.AppComponentProvider;
import unnamed.Cache;
import unnamed.LockedCache;
import unnamed.QueueEntry;

public final class UnityMainThreadExecutor {

    @Keep
    public static final void executePendingTasks() {
        final Context context = App.applicationContext;
        final LockedCache cache = (LockedCache) AppComponentProvider
                .get(context)
                .getComponent()
                .lockedCache.getValue();
        while (true) {
            QueueEntry task;
            synchronized (cache.lock) {
                Cache queue = cache.cache;
                // The flag is cleared while the lock is still held, so code that enqueues under
                // the same lock cannot add a task between the empty check and the flag change.
                task = (QueueEntry) (queue.isEmpty() ? null : queue.removeFirst());
                if (task == null) com.fensaza.native_api.UnityMainThreadExecutor.instance.updateProcessingState(false);
            }
            if (task == null) return;
            try {
                Object result = task.method.invoke();
                task.result.onResult(result);
            } catch (Throwable th) {
                // A failing task gets a failure result instead of ending the loop, so later tasks
                // still run.
                task.result.onResult(ResultKt.createFailure(th));
            }
        }
    }
}
