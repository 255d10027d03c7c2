package unnamed;

public final class ValidatedResult extends ScopedJob {

    @Override
    public final Object resume(Object result) {
        // Passes result through throwOnFailure, then returns it as is.
        KotlinHelpers.throwOnFailure(result);
        return result;
    }

    public ValidatedResult(CoroutineFrame continuation, JobContext context) {
        super(continuation, context);
    }
}
