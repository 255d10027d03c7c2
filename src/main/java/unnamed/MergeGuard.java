/*
 * Back-stack operation that, for a negative id, first lets the primary tab fragment's child
 * manager pop one entry. Otherwise it pops the manager's own stack state for the id.
 */
package unnamed;

import java.util.ArrayList;

public final class MergeGuard implements StackOperation {
    public final NavigationManager manager;
    public final int id;

    public MergeGuard(NavigationManager manager, int id) {
        this.manager = manager;
        this.id = id;
    }

    @Override // unnamed.StackOperation
    public final boolean generateOps(ArrayList arrayList, ArrayList arrayList2) {
        NavigationManager navigationManager = this.manager;
        BaseTabFragment baseTabFragment = navigationManager.primaryNav;
        int i = this.id;
        // A successful child pop returns false, so no operations are generated at this level.
        if (baseTabFragment != null && i < 0 && baseTabFragment.getChildManager().popBackStackImmediate(-1, 0)) {
            return false;
        }
        return navigationManager.popBackStackState(arrayList, arrayList2, i, 1);
    }
}
