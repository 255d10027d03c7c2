package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Stand-in for Firebase's shared executors (Firebase is not served here): a is the background,
 * b the blocking and c the lightweight executor, each created on first use.
 */
public final class ExecutorsRegistrar {
    public static final LazyExecutor a = new LazyExecutor(Math.max(2, Runtime.getRuntime().availableProcessors()));
    public static final LazyExecutor b = new LazyExecutor(8);
    public static final LazyExecutor c = new LazyExecutor(1);

    private ExecutorsRegistrar() {
    }

    /** A scheduled executor with a fixed number of threads, made on the first get. */
    public static final class LazyExecutor {
        private final int threads;
        private ScheduledExecutorService executor;

        LazyExecutor(int threads) {
            this.threads = threads;
        }

        public synchronized ScheduledExecutorService get() {
            if (executor == null) {
                executor = Executors.newScheduledThreadPool(threads);
            }
            return executor;
        }
    }
}
