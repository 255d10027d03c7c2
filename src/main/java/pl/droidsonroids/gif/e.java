/*
 * Base Runnable for drawable tasks: run() checks, under the handle's monitor, whether the handle's
 * field a is 0 and calls the subclass's a() only when it is not. Any throwable goes to the default
 * uncaught exception handler, if one is set, and is then rethrown.
 */
package pl.droidsonroids.gif;

public abstract class e implements Runnable {

    public final GifDrawable a;

    public e(GifDrawable drawable) {
        a = drawable;
    }

    public abstract void a();

    @Override
    public final void run() {
        try {
            final GifInfoHandle handle = a.g;
            final boolean released;
            synchronized (handle) {
                released = handle.a == 0L;
            }
            if (!released) a();
        } catch (Throwable throwable) {
            final var handler = Thread.getDefaultUncaughtExceptionHandler();
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), throwable);
            }
            throw throwable;
        }
    }

}
