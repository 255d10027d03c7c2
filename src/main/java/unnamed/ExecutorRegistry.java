/*
 * Holds either executors keyed by ThreadPriority or a StateHolder, depending on kind. Kind 1 sets
 * nothing up and leaves executors null, so toString needs a StateHolder assigned first. Every
 * other kind builds a HashMap with a handler-thread executor for each of COMMAND and BACKGROUND
 * and a stub for FOREGROUND.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ExecutorRegistry implements Shutdownable {
    public Object executors;
    public final int kind;

    public ExecutorRegistry(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                break;
            default:
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                HashMap executors = new HashMap();
                this.executors = executors;
                // The thread names are a fixed prefix plus COMMAND or BACKGROUND, which tells the
                // two threads apart in thread dumps.
                HandlerExecutor commandExecutor = new HandlerExecutor(new HandlerThread("KIWI_".concat("COMMAND")));
                HandlerExecutor backgroundExecutor = new HandlerExecutor(new HandlerThread("KIWI_".concat("BACKGROUND")));
                UnsupportedOperationStub foregroundExecutor = new UnsupportedOperationStub();
                new ArrayList();
                Collections.synchronizedSet(new HashSet());
                // The no-argument Handler constructor binds to the calling thread's Looper and
                // throws if the thread has none. A registry of the default kind must therefore be
                // built on a Looper thread.
                Handler handler = new Handler();
                executors.put(ThreadPriority.COMMAND, commandExecutor);
                executors.put(ThreadPriority.BACKGROUND, backgroundExecutor);
                executors.put(ThreadPriority.FOREGROUND, foregroundExecutor);
                break;
        }
    }

    @Override
    public void shutdown() {
        switch (kind) {
            case 0: {
                // Shutdown is not supported: every path throws
                Iterator iterator = ((HashMap) executors).values().iterator();
                if (iterator.hasNext()) {
                    ExecutorHandle handle = (ExecutorHandle) iterator.next();
                    throw null;
                }
                throw null;
            }
            default:
                throw null;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                StateHolder state = (StateHolder) executors;
                // Reads state.value, so this throws NullPointerException while executors is still
                // null.
                return state.value.toString();
            default:
                return super.toString();
        }
    }
}
