/*
 * Any Function3 can serve. create only gives the untyped invoke named, typed parameters and
 * returns what invoke returns, unchecked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

/**
 * Inflates a view binding as (inflater, parent, attachToParent); overlay holders (BoundViewHolder)
 * build their views with one.
 */
public interface BindingFactory extends Function3 {
    default Object create(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return invoke(inflater, parent, attachToParent);
    }
}
