/*
 * Forwards the four predictive-back callbacks, one to one, to handlers given at construction. A
 * gesture starts with onBackStarted, sends onBackProgressed as it moves, and ends with either
 * onBackInvoked or onBackCancelled. OnBackAnimationCallback exists from API 34, so this class can
 * be used only there.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import kotlin.jvm.functions.Function1;

/**
 * The predictive-back callback that BackCallbackFactory builds (androidx.activity's
 * OnBackPressedDispatcher.Api34Impl): hands each back event of Android 14 on to the four handlers.
 * The handlers get the platform BackEvent (the build's androidx.activity has no BackEventCompat).
 */
public final class AnimatedBackCallback implements OnBackAnimationCallback {
    public final Function1 onBackStarted;
    public final Function1 onBackProgressed;
    public final AppCallback onBackInvoked;
    public final AppCallback onBackCancelled;

    public AnimatedBackCallback(Function1 onBackStarted, Function1 onBackProgressed, AppCallback onBackInvoked, AppCallback onBackCancelled) {
        this.onBackStarted = onBackStarted;
        this.onBackProgressed = onBackProgressed;
        this.onBackInvoked = onBackInvoked;
        this.onBackCancelled = onBackCancelled;
    }

    @Override
    public void onBackStarted(BackEvent backEvent) {
        // The BackEvent goes to the handler unchanged, touch position and progress included.
        onBackStarted.invoke(backEvent);
    }

    @Override
    public void onBackProgressed(BackEvent backEvent) {
        onBackProgressed.invoke(backEvent);
    }

    @Override
    public void onBackInvoked() {
        onBackInvoked.invoke();
    }

    @Override
    public void onBackCancelled() {
        onBackCancelled.invoke();
    }
}
