/*
 * Coroutine block that stops and hides the loading progress view of an ItemPropertiesPanel. invoke
 * builds a fresh block through create() and runs its body at once with NoResult, returning
 * NoResult.
 */
package unnamed;

import android.view.View;

public final class HideLoadingContinuation extends SuspendBlock implements TwoArgFunction {
   public final ItemPropertiesPanel viewModel;

   public HideLoadingContinuation(ItemPropertiesPanel viewModel, CoroutineStep continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      // p0 is the scope owner and p1 the continuation; create() keeps only the continuation and
      // the panel.
      HideLoadingContinuation h = (HideLoadingContinuation) create((CoroutineStep) p1, (ScopeOwner) p0);
      NoResult unit = NoResult.INSTANCE;
      h.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final CoroutineStep create(CoroutineStep continuation, Object value) {
      return new HideLoadingContinuation(this.viewModel, continuation);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      // Rethrows if the resumed value carries a failure, before any view is touched.
      ResultChecks.throwOnFailure(value);
      ItemPropertiesPanel instance = this.viewModel;
      ((ItemsLoadingBinding) instance.binding).itemsLoadingProgress.clearAnimation();
      View itemsLoadingProgress = ((ItemsLoadingBinding) instance.binding).itemsLoadingProgress;
      NullChecks.checkValue(itemsLoadingProgress, "itemsLoadingProgress");
      // 8 is View.GONE, so the progress view is hidden and takes no layout space.
      itemsLoadingProgress.setVisibility(8);
      return NoResult.INSTANCE;
   }
}
