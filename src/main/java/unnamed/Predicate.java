/*
 * Maps kind to a one-argument function, building one kind itself and passing every other kind on.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Small lambdas picked by kind, the first commit's callers' name for DispatchFunction's one-value
 * role: 7 accepts the visible log files (name starting "visible_log_"); 0, 3, 5 and 8 are the
 * simpleViewModel initializers of the about, export, shared file-transfer and import screens, which
 * build their view model from the app module (an AppComponentProvider2) they are given.
 */
public final class Predicate implements Function1 {
    public final int kind;

    public Predicate(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // The value must be an AppComponentProvider2 or the cast throws; the view model takes
        // three services from its module.
        if (this.kind == 5) {
            AppModule module = ((AppComponentProvider2) value).appModule;
            return new SharedFileTransferViewModel(module.themeApplier(), module.preferences(), module.animationsProvider());
        }
        // Every other kind gets a fresh DispatchFunction of the same kind on each call, whose
        // result is returned as is.
        return new DispatchFunction(this.kind).invoke(value);
    }
}
