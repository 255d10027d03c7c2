/*
 * Coroutine body that deletes the file named by key from the owner's baseFolder. create copies
 * owner and key into a fresh instance for each run, and invoke builds that instance and runs it
 * straight through, returning Unit.
 */
package unnamed;

public final class KeyedSuspendAction extends SuspendLambda implements Function2 {
    public final ResourceProvider owner;
    public final String key;

    public KeyedSuspendAction(ResourceProvider dataCache, String str, Continuation continuation) {
        super(2, continuation);
        this.owner = dataCache;
        this.key = str;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new KeyedSuspendAction(this.owner, this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((KeyedSuspendAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the value passed in on resumption is a failure, it is rethrown before any file is
        // touched.
        StdlibUtils.throwOnFailure(obj);
        FileUtils.deleteFile(this.owner.baseFolder, this.key);
        return Unit.INSTANCE;
    }
}
