/*
 * Forwards both floats unchanged to EdgeEffect's two-argument onPull, the form that also takes a
 * touch position.
 */
package unnamed;

import android.widget.EdgeEffect;

abstract public class EdgeEffectCompat {

    public static void pullEdge(final EdgeEffect theJob, final float normal, final float deltaScrolled) {
        theJob.onPull(normal, deltaScrolled);
    }

}
