/*
 * Base item animator that sets inherited defaults when constructed and leaves change, move and two
 * other per-holder methods to subclasses.
 */
package unnamed;

import java.util.ArrayList;

public abstract class SimpleItemAnimator extends ItemAnimator {
    public boolean mSupportsChangeAnimations;

    public SimpleItemAnimator() {
        a = null;
        b = new ArrayList<>();
        c = 120L;
        d = 120L;
        e = 250L;
        f = 250L;
        // Change animations are on by default; the public flag can be switched off.
        mSupportsChangeAnimations = true;
    }

    public abstract void i(ViewHolder viewHolder);

    public abstract boolean animateChange(ViewHolder oldHolder, ViewHolder newHolder, int fromX, int fromY, int toX, int toY);

    public abstract boolean animateMove(ViewHolder viewHolder, int fromX, int fromY, int toX, int toY);

    public abstract void l(ViewHolder viewHolder);
}
