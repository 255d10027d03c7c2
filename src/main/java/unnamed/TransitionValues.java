/*
 * Captures a view with a map of named values and a list of listeners. Equality needs the same view
 * instance and equal value maps, and listeners play no part in equals or hashCode. toString prints
 * the hex hash, the view and one indented line per value.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final ArrayList listeners = new ArrayList();
    public final HashMap values = new HashMap();
    public final View view;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TransitionValues) {
            TransitionValues transitionValues = (TransitionValues) obj;
            if (this.view == transitionValues.view && this.values.equals(transitionValues.values)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on view, so view must be non-null here.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbM = new StringBuilder("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n    view = ");
        sbM.append(this.view);
        sbM.append("\n");
        String str = CrashlyticsLogger.withSuffix(sbM.toString(), "    values:");
        HashMap map = this.values;
        // Keys are read as Strings; HashMap iteration order is unspecified, so the value lines may
        // come out in any order.
        for (String str2 : (Set<String>) map.keySet()) {
            str = str + "    " + str2 + ": " + map.get(str2) + "\n";
        }
        return str;
    }

    public TransitionValues(View view) {
        this.view = view;
    }
}
