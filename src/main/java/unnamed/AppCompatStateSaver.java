/*
 * Once the activity's context exists, installs AppCompat's view factory and then starts its
 * delegate with the state saved under "androidx:appcompat".
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatDelegate;

public final class AppCompatStateSaver implements OnContextAvailableListener {
    public final Activity2 host;

    public AppCompatStateSaver(Activity2 activity) {
        host = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        AppCompatDelegate delegate = host.getDelegate();
        delegate.installViewFactory();
        // On a first launch nothing was saved under that key, so onCreate receives null.
        delegate.onCreate(host.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
    }
}
