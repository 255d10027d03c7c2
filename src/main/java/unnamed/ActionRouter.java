package unnamed;

import com.zentano.terlauncher.ui.activities.MainActivity;

/**
 * Sends a dismissed dialog's result to the target's callback. index picks both the expected target
 * type and the value passed.
 */
public final class ActionRouter implements Ht {
    public final int index;
    public final Arity5Marker target;

    public ActionRouter(Arity5Marker target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object j(Object obj) {
        Dismissible dismiss = (Dismissible) obj;
        // Cases 0-1 expect an Arity5Lambda, 2-4 a ValueFlagged, and any other index an ActionL. A
        // target of the wrong type throws ClassCastException.
        switch (this.index) {
            case 0:
                Platform companion = MainActivity.Companion;
                Py.f(dismiss, "it");
                ((Ht) ((Arity5Lambda) this.target).callback).j(false);
                return R50.a;
            case 1:
                Platform companion2 = MainActivity.Companion;
                Py.f(dismiss, "it");
                ((Ht) ((Arity5Lambda) this.target).callback).j(true);
                return R50.a;
            case 2:
                Platform companion3 = MainActivity.Companion;
                Py.f(dismiss, "it");
                ((Ht) ((ValueFlagged) this.target).callback).j(PremiumAction.Buy);
                return R50.a;
            case 3:
                Platform companion4 = MainActivity.Companion;
                Py.f(dismiss, "it");
                ((Ht) ((ValueFlagged) this.target).callback).j(PremiumAction.ExitApp);
                return R50.a;
            case 4:
                Platform companion5 = MainActivity.Companion;
                Py.f(dismiss, "it");
                ((Ht) ((ValueFlagged) this.target).callback).j(PremiumAction.Recheck);
                return R50.a;
            case 5:
                Platform companion6 = MainActivity.Companion;
                Py.f(dismiss, "it");
                ((Ht) ((ActionL) this.target).callback).j(false);
                return R50.a;
            // Any index other than 0-5 lands here, including negative ones.
            default:
                Platform companion7 = MainActivity.Companion;
                Py.f(dismiss, "it");
                ((Ht) ((ActionL) this.target).callback).j(true);
                return R50.a;
        }
    }
}
