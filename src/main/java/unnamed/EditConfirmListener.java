/*
 * A one-argument Kotlin function run with the closing dialog, which it does not read; it carries
 * the action, adapter, context, view and file that showEditor needs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The OK button of the warning shown before a pack file's options are first opened: records that
 * the warning was shown and opens the options.
 */
public final class EditConfirmListener implements Function1<Object, Object> {
    public final EditorAction action;
    public final PackContentAdapter adapter;
    public final Context context;
    public final View view;
    public final File file;

    public EditConfirmListener(EditorAction action, PackContentAdapter adapter, Context context, View view, File file) {
        this.action = action;
        this.adapter = adapter;
        this.context = context;
        this.view = view;
        this.file = file;
    }

    @Override
    public Object invoke(Object dialog) {
        // The flag is set first, so it is already recorded by the time showEditor runs.
        this.adapter.fragment.getDependencies().preferences().packContentsOptionsWarningShown.set(Boolean.TRUE);
        PackContentAdapter.showEditor(this.action, this.adapter, this.context, this.view, this.file);
        // Unit is returned because the Kotlin function type needs a value.
        return Unit.INSTANCE;
    }
}
