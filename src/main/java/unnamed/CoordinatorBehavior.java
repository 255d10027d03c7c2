/*
 * Base of a CoordinatorLayout child behavior. Subclasses keep both constructors so the behavior
 * can be built plain or inflated from layout attributes, and override onAttachedToLayoutParams to
 * read the params they are given.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A behavior that a child of a CoordinatorLayout names in its layout (CoordinatorLayout.Behavior as
 * CoordinatorLayoutParams inflates it): made with the public (Context, AttributeSet) constructor,
 * then told of the layout params it is attached to.
 */
public abstract class CoordinatorBehavior {
    public CoordinatorBehavior() {
    }

    public CoordinatorBehavior(Context context, AttributeSet attrs) {
    }

    /** Called once the behavior is attached to params; by default it needs nothing from them. */
    public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
    }
}
