package com.fensaza.native_callbacks;

import android.content.Context;

import androidx.annotation.Keep;

import com.zentano.terlauncher.App;

import unnamed.AppComponentProvider;
import unnamed.AppContainer;
import unnamed.PendingTask;
import unnamed.PendingUnityTasksCache;
import unnamed.ResultFailure;
import unnamed.StdlibHelpers;
import unnamed.TaskContinuation;
import unnamed.TaskDeque;
import unnamed.TaskHolder;

public final class UnityMainThreadExecutor {

    /**
     * Called from native code. Runs queued tasks one at a time until the queue is found empty.
     */
    @Keep
    public static final void executePendingTasks() {
        final Context context = App.applicationContext;
        final PendingUnityTasksCache cache = (PendingUnityTasksCache) AppComponentProvider
                .provide(AppContainer.current())
                .getComponent()
                .pendingTasks.getValue();
        while (true) {
            PendingTask task;
            // The empty check and clearing the processing state happen in one hold of this lock,
            // so no other holder of it can act between them.
            synchronized (cache.lock) {
                TaskDeque queue = cache.cache;
                task = (PendingTask) (queue.isEmpty() ? null : queue.removeFirst());
                if (task == null) com.fensaza.native_api.UnityMainThreadExecutor.instance.updateProcessingState(false);
            }
            if (task == null) return;
            // The task runs outside the lock, so other threads can enqueue while it executes.
            try {
                Object result = task.action.invoke();
                TaskHolder holder = task.holder;
                boolean isFailure = result instanceof ResultFailure;
                ((TaskContinuation) holder.continuation).resumeWith(result);
            } catch (Throwable th) {
                TaskHolder holder = task.holder;
                final ResultFailure failure = StdlibHelpers.createFailure(th);
                ((TaskContinuation) holder.continuation).resumeWith(failure);
            }
        }
    }
}
