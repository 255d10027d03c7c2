package unnamed;

import android.view.View;

import com.zentano.terlauncher.ui.activities.ServerPacksActivity;

/**
 * A two-argument suspend block that shows or hides the sortByBonus view whenever it receives a
 * Boolean.
 */
public final class BonusSortVisibilityUpdater extends w00 implements Lt {
    public boolean visible;
    public final ServerPacksActivity activity;

    public BonusSortVisibilityUpdater(ServerPacksActivity serverPacksActivity, Xg continuation) {
          super(2, continuation);
          this.activity = serverPacksActivity;
      }

    @Override
    public final Object g(Object value, Object continuation) {
          Boolean bool = (Boolean) value;
          // k builds a fresh instance for each call, so a flag captured in one call never carries
          // into the next.
          BonusSortVisibilityUpdater updater = (BonusSortVisibilityUpdater) k((Xg) continuation, Boolean.valueOf(bool.booleanValue()));
          R50 unit = R50.a;
          updater.o(unit);
          return unit;
      }

    @Override
    public final Xg k(Xg completion, Object value) {
          BonusSortVisibilityUpdater suspend = new BonusSortVisibilityUpdater(this.activity, completion);
          suspend.visible = ((Boolean) value).booleanValue();
          return suspend;
      }

    @Override
    public final Object o(Object result) {
          Pe.Q(result);
          boolean visible = this.visible;
          View view = this.activity.getBinding().sortByBonus;
          Py.e(view, "sortByBonus");
          // 0 is View.VISIBLE and 8 is View.GONE. A hidden button takes up no layout space.
          view.setVisibility(visible ? 0 : 8);
          return R50.a;
      }
  }
