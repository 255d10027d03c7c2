/*
 * Runs a task once, on the next display frame, through a one-shot Choreographer frame callback;
 * the frame time is ignored.
 */
package unnamed;

import android.view.Choreographer;

public abstract class FrameCallbacks {
    public static void postFrame(final Runnable task) {
        Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {
            @Override
            public final void doFrame(long j) {
                task.run();
            }
        });
    }
}
