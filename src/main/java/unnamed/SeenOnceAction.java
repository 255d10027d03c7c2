/*
 * A coroutine step that marks a key as shown and queues it in the shared pending list only the
 * first time it is seen. It then asks the shared General state to show whatever is pending.
 */
package unnamed;

import com.fensaza.native_callbacks.General;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SeenOnceAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String key;

   public SeenOnceAction(String key, Continuation completion) {
      super(2, completion);
      this.key = key;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      // invoke builds a fresh instance for the given completion and runs its body directly without
      // suspending, returning Unit.
      SeenOnceAction action = (SeenOnceAction) this.create((Continuation) completion, coroutineScope);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new SeenOnceAction(this.key, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Set shownKeys = General.shownKeys;
      String key = this.key;
      // Only queue a key the first time it is seen
      if (shownKeys.add(key)) {
         General.pendingErrors.add(key);
      }
      // Display is requested on every call, including when the key was already seen and nothing
      // new was queued.
      General.showPendingError();
      return Unit.INSTANCE;
   }
}
