package unnamed;

import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProducerScope;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class for two roles. With a key it listens to SharedPreferences and hands the setting's new
 * value to target whenever that key changes. With only the setting it is the producer block of a
 * flow of that setting's values.
 */
public final class PreferenceObserver implements SharedPreferences.OnSharedPreferenceChangeListener, Function2<ProducerScope<Object>, Continuation<? super kotlin.Unit>, Object> {
    public final String key;
    public final PreferenceConsumer target;
    public final MultiHolder valueSource;

    public PreferenceObserver(String str, PreferenceConsumer autoCloseable, MultiHolder multiHolder) {
        this.key = str;
        this.target = autoCloseable;
        this.valueSource = multiHolder;
    }

    public PreferenceObserver(MultiHolder setting, Continuation<?> completion) {
        this(null, null, setting);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // A change is acted on only when str equals the watched key. The new value comes from
        // valueSource, not from sharedPreferences.
        if (Intrinsics.areEqual(str, this.key)) {
            Object obj = this.valueSource.get();
            this.target.update(obj);
        }
    }

    @Override
    public Object invoke(ProducerScope<Object> scope, Continuation<? super kotlin.Unit> continuation) {
        return BufferedBlockFlowKt.observeSetting((ProducerScope) scope, this.valueSource, continuation);
    }
}
