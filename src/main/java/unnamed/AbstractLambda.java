/*
 * Base for coroutine-backed lambdas that stores a fixed arity and reports it through getArity.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl implements kotlin.jvm.internal.FunctionBase {
   public final int arity;

   public AbstractLambda(int arity, Continuation completion) {
      super(completion);
      this.arity = arity;
   }

   @Override
   public final int getArity() {
      return this.arity;
   }

   @Override
   public final String toString() {
      String str;
      // With no completion attached, the lambda text from Reflection is returned; once a
      // completion exists, ContinuationImpl's own description is used instead.
      if (this.getCompletion() == null) {
         str = kotlin.jvm.internal.Reflection.renderLambdaToString(this);
         Intrinsics.checkNotNullExpressionValue(str, "renderLambdaToString(...)");
      } else {
         str = super.toString();
      }
      return str;
   }
}
