/*
 * Coroutine body in suspend-lambda form that starts two sibling jobs in the caller's scope. One
 * job gets the process, writer and listener; the other gets only the listener. invoke builds a
 * fresh copy through create, which stores the scope, then runs invokeSuspend.
 */
package unnamed;

import java.io.OutputStreamWriter;

public final class ProcessPipeWriter extends SuspendLambda implements TwoArgFunction {
    public Object L$0;
    public final ProcessListener $listener;
    public final Process $process;
    public final OutputStreamWriter $writer;

    public ProcessPipeWriter(Process process, OutputStreamWriter outputStreamWriter, ProcessListener processListener, CoroutineContinuation continuation) {
        super(2, continuation);
        this.$process = process;
        this.$writer = outputStreamWriter;
        this.$listener = processListener;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object obj) {
        final ProcessPipeWriter processPipeWriter = new ProcessPipeWriter(this.$process, this.$writer, this.$listener, continuation);
        // The scope arrives as obj and is kept in L$0 for invokeSuspend to read.
        processPipeWriter.L$0 = obj;
        return processPipeWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance carrying the same process, writer and listener, then
        // starts it with Unit.
        return ((ProcessPipeWriter) create((CoroutineContinuation) obj2, (CoroutineScopeHandle) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHelpers.throwOnFailure(obj);
        final CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) this.L$0;
        // Both jobs are launched without awaiting either; only the second job's handle is
        // returned.
        CoroutineBuilders.launch(coroutineScope, null, null, new ProcessOutputCoroutine(this.$process, coroutineScope, this.$writer, this.$listener, null), 3);
        return CoroutineBuilders.launch(coroutineScope, null, null, new ProgressEmitCoroutine(this.$listener, coroutineScope, null), 3);
    }
}
