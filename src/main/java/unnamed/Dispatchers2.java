/*
 * Coroutine dispatcher that presents itself as Dispatchers.IO and also serves as a plain Executor.
 * It forwards every dispatch and yield to a single parallelism-limited view of the shared IO
 * dispatcher. That view is built once in the static block; the other constants alias this
 * singleton or the default dispatcher.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public final class Dispatchers2 extends ExecutorCoroutineDispatcher implements Executor {
    public static final Dispatchers2 INSTANCE = new Dispatchers2();
    public static final CoroutineDispatcher dispatcher;
    /** kotlinx Dispatchers.Default. */
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
    /** kotlinx Dispatchers.IO (this dispatcher). */
    public static final CoroutineDispatcher IO = INSTANCE;
    public static final CoroutineDispatcher BACKGROUND = INSTANCE;
    public static final CoroutineDispatcher background = INSTANCE;
    public static final CoroutineDispatcher io = INSTANCE;

    @Override
    public void close() {
        // Closing is refused because this instance is a shared singleton.
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }

    @Override
    public Executor getExecutor() {
        return this;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        dispatcher.dispatchYield(context, block);
    }

    @Override
    public void execute(Runnable block) {
        // Executor submissions are dispatched with an empty coroutine context.
        dispatch(EmptyCoroutineContext.INSTANCE, block);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }

    static {
        int maxOf;
        IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
        int iCpuInfo = CpuInfo.CPU_COUNT;
        // The default limit is the larger of 64 and the CPU count, e.g. 64 on an 8-core device and
        // 96 on a 96-core one.
        maxOf = 64 >= iCpuInfo ? 64 : iCpuInfo;

        // ClassUtils.getIntProperty is given the kotlinx.coroutines.io.parallelism key and that
        // default, and its result caps how many blocks run at once.
        dispatcher = ioDispatcher.limitedParallelism(ClassUtils.getIntProperty("kotlinx.coroutines.io.parallelism", maxOf, 0, 0, 12), null);
    }
}
