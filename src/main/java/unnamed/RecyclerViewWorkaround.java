/*
 * Counts, per adapter instance, how many times a view was recorded, and sends one analytics event
 * when that count reaches 200. Calls are expected on the main thread. A call from another thread
 * is reported to Crashlytics as a non-fatal exception, but the counting still proceeds.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

// Counts views created per adapter and reports once when the threshold is reached.
public abstract class RecyclerViewWorkaround {
    /**
     * Weak keys let an adapter's entry vanish once the adapter is otherwise unreachable.
     * WeakHashMap itself is not synchronized.
     */
    public static final WeakHashMap adapterViewCounts = new WeakHashMap();

    public final static void recordAdapterView(final Context context, final RecyclerView.Adapter adapter, final String name) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");

        // The main thread is looked up once and cached in FileUtils.mainThread.
        if (FileUtils.mainThread == null) {
            FileUtils.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != FileUtils.mainThread) {
            IllegalStateException exception = new IllegalStateException("Calling main thread method outside the main thread");
            CrashReporter.recordException(FirebaseCrashlytics.getInstance(), "getInstance(...)", exception);
        }

        Integer value = (Integer) adapterViewCounts.get(adapter);
        // The first recorded view for an adapter starts its count at 1.
        if (value == null) {
            adapterViewCounts.put(adapter, 1);
        } else if (value + 1 == 200) {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
            Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(...)");
            Bundle bundle = new Bundle();
            bundle.putString("adapter_name", name);
            bundle.putLong("threshold", 200);
            analytics.logEvent("workaround_recycler_view_views", bundle);
            adapterViewCounts.put(adapter, value + 2);
        } else {
            adapterViewCounts.put(adapter, value + 1);
        }
    }
}
