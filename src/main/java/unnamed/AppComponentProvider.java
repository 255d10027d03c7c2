/*
 * Static entry points with no state of their own.
 */
package unnamed;

import android.content.Context;

import com.zentano.terlauncher.App;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Reaches the app's holder of services from any context, and builds lazy values in a chosen
 * thread-safety mode.
 */
public class AppComponentProvider {
    public static SupplierHolder get(Context context) {
        // The cast throws ClassCastException when the application object is not App.
        return ((App) context.getApplicationContext()).getDiComponent();
    }

    public static LazyValue lazy(LazyMode mode, AppCallback initializer) {
        // The initializer first runs on the first call of the returned function.
        Lazy<Object> lazy = LazyKt.lazy(mode.mode, initializer);
        return lazy::getValue;
    }
}
