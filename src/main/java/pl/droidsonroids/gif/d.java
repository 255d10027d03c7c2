/*
 * Frame-advance task that takes the delay for frame f from the handle; a negative delay sets c to
 * Long.MIN_VALUE and clears b.
 */
package pl.droidsonroids.gif;

import android.os.Handler;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class d extends e {
    public d(GifDrawable drawable) {
        super(drawable);
    }

    @Override
    public final void a() {
        final long frameDelay = a.g.k(a.f);
        // With a delay, c holds the next frame's uptime. The task reschedules itself only while
        // visible, with b set and l clear, removing itself first so that only one copy stays
        // queued.
        if (frameDelay >= 0L) {
            a.c = SystemClock.uptimeMillis() + frameDelay;
            if (a.isVisible() && a.b && !a.l) {
                a.a.remove(this);
                a.p = a.a.schedule(this, frameDelay, TimeUnit.MILLISECONDS);
            }
            // On the last frame, with listeners in h, a message is sent at time c with the count
            // from b(), minus one once it reaches f(). For example, count 3 with f() 3 sends 2.
            if (!a.h.isEmpty() && a.g.a() == a.g.h() - 1) {
                final Handler handler = a.m;
                final GifInfoHandle handle = a.g;
                final int count = handle.b();
                handler.sendEmptyMessageAtTime(count != 0 && count >= handle.f() ? count - 1 : count, a.c);
            }
        } else {
            a.c = Long.MIN_VALUE;
            a.b = false;
        }
        // Message -1 is posted only when none is pending, so repeated runs do not pile up
        // messages.
        if (a.isVisible() && !a.m.hasMessages(-1)) {
            a.m.sendEmptyMessageAtTime(-1, 0L);
        }
    }
}
