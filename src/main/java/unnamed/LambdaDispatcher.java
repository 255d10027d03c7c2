/*
 * A single Function1 whose behaviour is chosen by kind. target is the object captured for that
 * kind. Each case casts both value and target to the types it expects, so a mismatched pair throws
 * ClassCastException. Results are of three sorts: Unit for side effects, tab titles from string
 * resources, or computed values such as a Boolean, a String or a ContentSource.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;

import android.widget.ImageView;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.activities.AboutProgramActivity;
import com.zentano.terlauncher.ui.activities.MainActivity;
import com.zentano.terlauncher.ui.activities.PackPreviewsActivity;
import com.zentano.terlauncher.ui.activities.ServerPackDetailsActivity;
import com.zentano.terlauncher.ui.activities.ServerPacksActivity;
import com.zentano.terlauncher.ui.fragments.ArmorMappingCategoryViewModel;
import com.fensaza.UnityPlayerActivity;

import java.io.File;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaDispatcher implements Function1 {
    /**
     * Selects the case: 0 to 13 are explicit, and any other value takes the default branch.
     */
    public final int kind;
    /**
     * Captured object; its expected type depends on kind.
     */
    public final Object target;

    public LambdaDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int position;
        String text;
        String name;
        Unit unit = Unit.INSTANCE;
        Object selectedProduct = this.target;
        switch (this.kind) {
            // Tab title for the about screen: 0 gives the developers string, 1 the thanks string,
            // and any other position throws IndexOutOfBoundsException.
            case 0: {
                position = (Integer) value;
                MultiTypeAdapter factory = AboutProgramActivity.viewBindingFactory;
                AboutProgramActivity ctx = (AboutProgramActivity) selectedProduct;
                if (position != 0) {
                    if (position != 1) {
                        throw new IndexOutOfBoundsException(CrashReporter.format(position, "Unknown tab position: "));
                    }
                    text = ctx.getString(R.string.thanks);
                    Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                } else {
                    text = ctx.getString(R.string.developers);
                    Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                }
                return text;
            }
            case 1: {
                // The cast makes a non-String value fail here, before the state is touched.
                value = (String) value;
                Intrinsics.checkNotNullParameter(value, "it");
                StateFlowImpl stateFlowImpl = ((CategoryPanel) selectedProduct).selectedCategory;
                // Calling getClass throws NullPointerException when the panel has no state holder.
                stateFlowImpl.getClass();
                // The search text of the add window; the shown elements follow it (uiState).
                stateFlowImpl.setValue(value);
                return unit;
            }
            case 2: {
                ItemMapping entry = (ItemMapping) value;
                String extra = PackEditor.extrasKey;
                Intrinsics.checkNotNullParameter(entry, "it");
                PackEditor host = (PackEditor) selectedProduct;
                // Reads the current selection view model and the current armor type, so the
                // launched work uses the values from the moment of the call.
                PackSelectionViewModel viewModel = (PackSelectionViewModel) host.selectionState.getValue();
                TargetType type = ((ArmorMappingCategoryViewModel) host.armorState.getValue()).armorType;
                Intrinsics.checkNotNullParameter(type, "armorType");
                CoroutineScope scope = BuildersKt.scopeOf(viewModel);
                final CoroutineContext coroutineContext2 = Dispatchers.getMain();

                // Runs EnsurePendingItem in the view model's scope on the DEFAULT dispatcher and
                // returns without waiting for it.
                BuildersKt.launch(scope, Dispatchers2.DEFAULT, null, new EnsurePendingItem(viewModel, entry, type, null), 2);
                return unit;
            }
            case 3: {
                text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                PanelAdapter panelAdapter = ((ActivityPanel) selectedProduct).adapter;
                panelAdapter.getClass();

                // Wraps the text in a PathMapper with 0 as its second argument and hands it to the
                // adapter as a diff.
                panelAdapter.applyDiff(new PathMapper(text, 0));
                return unit;
            }
            case 4: {
                // The dismissible is only checked for null; the callback runs whatever it holds.
                Intrinsics.checkNotNullParameter((Dismissible) value, "it");
                ((AppCallback) selectedProduct).invoke();
                return unit;
            }
            case 5: {
                // Tab title for the main screen: 0 gives resources, 1 launch, 2 other; 3, for
                // example, throws IllegalArgumentException with the text built by
                // CrashReporter.format.
                position = (Integer) value;
                Platform companion = MainActivity.companion;
                MainActivity ctx = (MainActivity) selectedProduct;
                if (position == 0) {
                    text = ctx.getString(R.string.main_tab_resources);
                    Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                    return text;
                } else if (position == 1) {
                    text = ctx.getString(R.string.main_tab_launch);
                    Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                    return text;
                } else if (position == 2) {
                    text = ctx.getString(R.string.main_tab_other);
                    Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                    return text;
                } else {
                    throw new IllegalArgumentException(CrashReporter.format(position, "Unknown position: "));
                }
            }
            case 6: {
                // Only checks that the builder is non-null; no elements are added to the
                // descriptor.
                Intrinsics.checkNotNullParameter((ClassSerialDescriptorBuilder) value, "$this$buildSerialDescriptor");
                ((SingletonSerializer) selectedProduct).getClass();
                return unit;
            }
            case 7: {
                ImageView view = (ImageView) value;
                MultiObject binding = PackPreviewsActivity.bindingFactory;
                Intrinsics.checkNotNullParameter(view, "it");
                // Applies the activity's stored bounds as margins on the given image view.
                ViewUtils.applyInsetsToMargins(view, ((PackPreviewsActivity) selectedProduct).bounds);
                return unit;
            }
            case 8: {
                File file = (File) value;
                Intrinsics.checkNotNullParameter(file, "it");
                // True when the map already has a key equal to the file's name as returned by
                // FileNames.nameOf.
                name = FileNames.nameOf(file);
                return Boolean.valueOf(((LinkedHashMap) selectedProduct).containsKey(name));
            }
            case 9: {
                // Builds "name: type" for one element. With elementNames ["id", "name"] and
                // position 1 the text starts "name: ". An out-of-range position throws
                // ArrayIndexOutOfBoundsException.
                position = (Integer) value;
                TypedRecord target2 = (TypedRecord) selectedProduct;
                return target2.elementNames[position] + ": " + target2.getChild(position).getTypeName();
            }
            // Same format as kind 9, but the type comes straight from the elements array rather
            // than from getChild.
            case 10: {
                TypedRecord target = (TypedRecord) selectedProduct;
                position = (Integer) value;
                return target.elementNames[position] + ": " + target.elements[position].getTypeName();
            }
            case 11: {
                value = (Dismissible) value;
                Clock factory = ServerPackDetailsActivity.Companion;
                Intrinsics.checkNotNullParameter((Dismissible) value, "it");
                Job job = ((ServerPackDetailsActivity) selectedProduct).getViewModel().job;
                // Cancels the view model's job only if one is set; a null job leaves nothing to
                // do.
                if (job != null) {
                    job.cancel(null);
                }
                return unit;
            }
            case 12: {
                File file = (File) value;
                Intrinsics.checkNotNullParameter(file, "it");
                PackViewModel viewModel = (PackViewModel) selectedProduct;
                PackDataStorage storage = viewModel.packDataStorage;
                Intrinsics.checkNotNullParameter(storage, "packDataStorage");
                // Yields null when the file is missing or when building the ContentSource throws,
                // so callers get either a source or null.
                if (file.exists()) {
                    try {
                        return new ContentSource(storage, file);
                    } catch (Exception e) {
                        return null;
                    }
                }
                return null;
            }
            case 13: {
                value = (Dismissible) value;
                ServerPacksActivity.Companion factory = ServerPacksActivity.Companion;
                Intrinsics.checkNotNullParameter((Dismissible) value, "it");
                ((ActionWrapper) selectedProduct).callback.invoke();
                return unit;
            }
            default: {
                value = (Dismissible) value;
                UnityPlayerActivity activity = (UnityPlayerActivity) selectedProduct;
                // Finishes the activity, then ends the process; the throw is reached only if
                // System.exit returns, and lets this branch end without a return value.
                activity.finish();
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
        }
    }
}
