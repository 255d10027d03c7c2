/*
 * Wraps a Task so that the first result or failure completes it, and every later call returns
 * false without touching it.
 */
package unnamed;

/**
 * Completes its task once, with the first result or failure it's given (Play services'
 * TaskCompletionSource trySetResult / trySetException); later ones are ignored.
 */
public final class TokenSink {
    public final Task store = new Task();

    /**
     * Checking complete and setting the result under the same lock makes check-then-set atomic, so
     * two racing calls can never both return true.
     */
    public final boolean handleMessage(Object result) {
        synchronized (store.lock) {
            if (store.complete) {
                return false;
            }
            store.setResult(result);
            return true;
        }
    }

    public final boolean onFailure(Exception exception) {
        synchronized (store.lock) {
            if (store.complete) {
                return false;
            }
            store.setException(exception);
            return true;
        }
    }
}
