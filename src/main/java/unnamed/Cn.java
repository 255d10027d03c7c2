package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

/**
 * Lifecycle callback holding an EmojiCompatInitializer and an IB. Only b does any work: it posts
 * an En(0) task to the main thread after 500 ms, then passes itself to the IB's b method. All the
 * other callbacks do nothing.
 */
public final class Cn implements sk {
    public final EmojiCompatInitializer b;
    public final IB a;

    public Cn(EmojiCompatInitializer emojiCompatInitializer, IB lifecycle) {
        this.b = emojiCompatInitializer;
        this.a = lifecycle;
    }

    @Override
    public final void a(VB owner) {}

    @Override
    public final void b(VB owner) {
        Handler handler;
        // getClass() throws if the initializer is null, so a missing initializer fails here.
        this.b.getClass();
        // On API 28 and above, the main-thread Handler is made by Wf.a. Older releases use the
        // plain Handler constructor.
        if (Build.VERSION.SDK_INT >= 28) {
            Looper mainLooper = Looper.getMainLooper();
            handler = Wf.a(mainLooper);
        } else {
            Looper mainLooper = Looper.getMainLooper();
            handler = new Handler(mainLooper);
        }
        Runnable task = new En(0);
        // The delay is measured on the main looper's uptime clock, so En(0) runs no earlier than
        // 500 ms after this call.
        handler.postDelayed(task, 500L);
        this.a.b(this);
    }

    @Override
    public final void d(VB owner) {}

    @Override
    public final void onDestroy(VB owner) {}

    @Override
    public final void onStart(VB owner) {}

    @Override
    public final void onStop(VB owner) {}
}
