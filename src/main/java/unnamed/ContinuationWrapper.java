/*
 * Wraps a completion continuation so it can be resumed two ways. resumeWith passes the value from
 * CoroutineUtils.intercepted and the result to Decoder.dispatchResume, while resumeDirect calls
 * completion directly. Both first convert the outcome with ClassUtils.toResult.
 */
package unnamed;

public class ContinuationWrapper extends ContinuationBase implements Chained {
   public final Continuation completion;

   public ContinuationWrapper(Continuation completion, CoroutineContext context) {
      super(context, true);
      this.completion = completion;
   }

   @Override
   public final boolean isSuspend() {
      return true;
   }

   @Override
   public final Chained getSelf() {
      // getSelf exposes the completion only when it is itself Chained; any other completion yields
      // null.
      Continuation completion = this.completion;
      return completion instanceof Chained ? (Chained) completion : null;
   }

   @Override
   public void resumeWith(Object outcome) {
      Continuation completion = this.completion;
      Object coroutineIntercepted = CoroutineUtils.intercepted(completion);
      Object result = ClassUtils.toResult(outcome);

      Decoder.dispatchResume(coroutineIntercepted, result);
   }

   @Override
   public void resumeDirect(Object outcome) {
      Continuation completion = this.completion;
      Object result = ClassUtils.toResult(outcome);

      // No interception here: completion is resumed synchronously on the calling thread.
      completion.resumeWith(result);
   }
}
