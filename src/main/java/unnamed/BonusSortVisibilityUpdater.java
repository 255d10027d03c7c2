/*
 * Shows or hides the activity's sortByBonus view according to a Boolean it is handed. invoke
 * copies the value into a new instance through create, then runs invokeSuspend on that instance at
 * once. invokeSuspend sets VISIBLE (0) when the value is true and GONE (8) when it is false.
 */
package unnamed;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.zentano.terlauncher.ui.activities.ServerPacksActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BonusSortVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The flag that create stores for one run; only invokeSuspend reads it.
     */
    public boolean visible;
    public final ServerPacksActivity activity;

    public BonusSortVisibilityUpdater(ServerPacksActivity serverPacksActivity, Continuation continuation) {
          super(2, continuation);
          this.activity = serverPacksActivity;
      }

    @Override
    public final Object invoke(Object value, Object continuation) {
          Boolean bool = (Boolean) value;
          // create builds a fresh instance for each call, so a flag captured in one call never carries
          // into the next.
          BonusSortVisibilityUpdater updater = (BonusSortVisibilityUpdater) create((Continuation) continuation, Boolean.valueOf(bool.booleanValue()));
          Object unit = Unit.INSTANCE;
          // Its return value is ignored and Unit is returned, since invokeSuspend returns Unit on
          // every path.
          updater.invokeSuspend(unit);
          return unit;
      }

    @Override
    public final Continuation create(Continuation completion, Object value) {
          BonusSortVisibilityUpdater suspend = new BonusSortVisibilityUpdater(this.activity, completion);
          suspend.visible = ((Boolean) value).booleanValue();
          return suspend;
      }

    @Override
    public final Object invokeSuspend(Object result) {
          // Rethrows a failed result before the view is touched.
          ResultKt.throwOnFailure(result);
          boolean visible = this.visible;
          View view = this.activity.getViews().sortByBonus;
          Intrinsics.checkNotNullExpressionValue(view, "sortByBonus");
          view.setVisibility(visible ? 0 : 8);
          return Unit.INSTANCE;
      }
  }
