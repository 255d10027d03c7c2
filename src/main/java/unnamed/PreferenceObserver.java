package unnamed;

import android.content.SharedPreferences;

public final class PreferenceObserver implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final String key;
    public final LifecycleHandle target;
    public final MultiHolder valueSource;

    public PreferenceObserver(String str, LifecycleHandle autoCloseable, MultiHolder multiHolder) {
        this.key = str;
        this.target = autoCloseable;
        this.valueSource = multiHolder;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // A change is acted on only when str passes Py.a against the watched key. The new value
        // comes from valueSource, not from sharedPreferences.
        if (Py.a(str, this.key)) {
            Object obj = this.valueSource.get();
            ((PreferenceConsumer) this.target).update(obj);
        }
    }
}
