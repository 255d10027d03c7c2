package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.Window;

/**
 * Host object that forwards view lookup, window state, fragment attach, lifecycle, saved state and
 * view-model storage to the E3 activity it is given. Fields g and h keep the same activity under
 * the Ds type. The Handler is created on the thread that constructs this object.
 */
public final class Cs extends Ye0 implements GJ, QJ, LJ, MJ, e80, DJ, y1, tT, Ys, uG {
    public final E3 k;
    public final Ds g;
    public final Ds h;
    public final Handler i;
    public final Us j;

    public Cs(E3 activity) {
        this.k = activity;

        // The no-argument Handler binds to the constructing thread's Looper and throws if that
        // thread has none.
        Handler handler = new Handler();
        this.g = activity;
        this.h = activity;
        this.i = handler;
        this.j = new Us();
    }

    @Override
    public final View N(int id) {
        return this.k.findViewById(id);
    }

    @Override
    public final boolean O() {
        Window window = this.k.getWindow();
        // Returns true only when a window exists and its decor view has already been created.
        // peekDecorView does not force the decor view to be created.
        return window != null && window.peekDecorView() != null;
    }

    @Override
    public final void a(ys fragment) {
        this.k.onAttachFragment(fragment);
    }

    @Override
    public final IB getLifecycle() {
        // Returns the activity's fragment lifecycle registry field, not the activity's own
        // getLifecycle result.
        return this.k.mFragmentLifecycleRegistry;
    }

    @Override
    public final rT getSavedStateRegistry() {
        return this.k.getSavedStateRegistry();
    }

    @Override
    public final d80 getViewModelStore() {
        return this.k.getViewModelStore();
    }
}
