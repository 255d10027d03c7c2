/*
 * Static wrappers that pass straight through to VelocityTracker's axis velocity and axis support
 * methods; each is a single call with no extra checks.
 */
package unnamed;

import android.view.VelocityTracker;

public abstract class VelocityTrackerUtils {

    public static float getAxisVelocity(VelocityTracker velocityTracker, int axis) {
        return velocityTracker.getAxisVelocity(axis);
    }

    public static float getAxisVelocityForPointer(VelocityTracker velocityTracker, int axis, int pointerId) {
        return velocityTracker.getAxisVelocity(axis, pointerId);
    }

    public static boolean isAxisSupported(VelocityTracker velocityTracker, int axis) {
        return velocityTracker.isAxisSupported(axis);
    }
}
