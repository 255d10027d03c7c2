package unnamed;

import android.content.Context;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.activities.PacksActivity;

import java.util.List;

public final class PackFailureNotifier extends w00 implements Lt {
    public Object value;
    public final PacksActivity activity;

    public PackFailureNotifier(PacksActivity activity, Xg continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object g(Object packNamesArg, Object completionArg) {
        List packNames = (List) packNamesArg;
        Xg $completion = (Xg) completionArg;
        return ((PackFailureNotifier) this.k($completion, packNames)).o(R50.a);
    }

    @Override
    public final Xg k(Xg $completion, Object value) {
        PackFailureNotifier notifier = new PackFailureNotifier(activity, $completion);
        notifier.value = value;
        return notifier;
    }

    @Override
    public final Object o(Object result) {
        Pe.Q(result);
        List packNames = (List) this.value;
        Object[] formatArgs = new Object[1];
        String joinedNames = Oe.v0((Iterable) packNames, ", ", null, null, new SettingsDefaults(0), 30);
        formatArgs[0] = joinedNames;
        String message = ((Context) activity).getString(R.string.pack_handling_failed_settings, formatArgs);
        Py.e(message, "getString(...)");
        MultiTypeAdapter.showErrorDialog((Context) activity, message, new DismissCallback(17));
        return R50.a;
    }
}
