/*
 * Passes a dialog's dismiss callback through to one answer on a target dialog, with the answer
 * fixed by an index given at construction. The Kotlin Function1 entry invoke and the Ht entry j do
 * the same work: cast the argument to Dismissible, check that it is non-null, call answer on the
 * target with a boolean or a PremiumAction, and return Unit.INSTANCE.
 */
package unnamed;

import com.zentano.terlauncher.ui.activities.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ActionRouter implements Ht, Function1 {
    /**
     * Picks the case in j. Values 0 to 5 each have their own case, and every other value, negative
     * ones included, falls to the default.
     */
    public final int index;
    /**
     * All cases share this target, so its runtime class must match the cast in whichever case the
     * index selects.
     */
    public final ProgressPresentation target;

    public ActionRouter(ProgressPresentation target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object dialog) {
        return j(dialog);
    }

    @Override
    public final Object j(Object obj) {
        // The cast runs before the null check. A non-Dismissible argument throws
        // ClassCastException, while null passes the cast and then fails in checkNotNullParameter.
        Dismissible dismiss = (Dismissible) obj;
        // Cases 0-1 expect a DialogRequest, 2-4 a LicenseErrorDialog, and any other index the
        // OnboardingDialog. A target of the wrong type throws ClassCastException.
        switch (this.index) {
            case 0:
                Platform companion = MainActivity.companion;
                Intrinsics.checkNotNullParameter(dismiss, "it");
                ((DialogRequest) this.target).answer(false);
                return Unit.INSTANCE;
            case 1:
                Platform companion2 = MainActivity.companion;
                Intrinsics.checkNotNullParameter(dismiss, "it");
                ((DialogRequest) this.target).answer(true);
                return Unit.INSTANCE;
            // Indices 2, 3 and 4 answer Buy, ExitApp and Recheck.
            case 2:
                Platform companion3 = MainActivity.companion;
                Intrinsics.checkNotNullParameter(dismiss, "it");
                ((LicenseErrorDialog) this.target).answer(PremiumAction.Buy);
                return Unit.INSTANCE;
            case 3:
                Platform companion4 = MainActivity.companion;
                Intrinsics.checkNotNullParameter(dismiss, "it");
                ((LicenseErrorDialog) this.target).answer(PremiumAction.ExitApp);
                return Unit.INSTANCE;
            case 4:
                Platform companion5 = MainActivity.companion;
                Intrinsics.checkNotNullParameter(dismiss, "it");
                ((LicenseErrorDialog) this.target).answer(PremiumAction.Recheck);
                return Unit.INSTANCE;
            case 5:
                Platform companion6 = MainActivity.companion;
                Intrinsics.checkNotNullParameter(dismiss, "it");
                ((OnboardingDialog) this.target).answer(false);
                return Unit.INSTANCE;
            // Index 6, or any value outside 0 to 5, answers true.
            default:
                Platform companion7 = MainActivity.companion;
                Intrinsics.checkNotNullParameter(dismiss, "it");
                ((OnboardingDialog) this.target).answer(true);
                return Unit.INSTANCE;
        }
    }
}
