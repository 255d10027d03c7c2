/*
 * Continuation that keeps the suspended state of ClientHolder.loadFile: a step label, a saved
 * holder, an open input stream and the last result.
 */
package unnamed;

import java.io.FileInputStream;

public final class FileReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   
   public final ClientHolder this$0;
   
   public ClientHolder L$0;
   
   public Object taskResult;
   
   public FileInputStream L$1;

   public FileReadContinuation(ClientHolder holder, kotlin.coroutines.Continuation source) {
      super(source);
      this.this$0 = holder;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.taskResult = result;
      // Sets the sign bit of label, then re-enters loadFile with this object as its continuation
      // and passes back whatever it returns.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadFile(this);
   }
}
