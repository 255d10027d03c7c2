/*
 * Each instance runs one of many small function bodies, with kind fixed at construction choosing
 * the body and handler holding any object that body acts on. The three-argument invoke either
 * forwards its values to handler or wraps them in an event object and sets it as the value of a
 * view model's MutableStateFlow. The one-argument invoke builds view models from an
 * AppComponentProvider2's AppModule and configures Json builders. It also tests files, maps items
 * to names or to name-keyed NamedPair values, and takes items back out of those pairs. Bodies that
 * exist only for their side effects return Unit.INSTANCE.
 */
package unnamed;

import com.zentano.terlauncher.ui.activities.AboutProgramActivity;
import com.zentano.terlauncher.ui.activities.ExportActivity;
import com.zentano.terlauncher.ui.activities.ExportToStorageActivity;
import com.zentano.terlauncher.ui.activities.ImportActivity;
import com.zentano.terlauncher.ui.activities.LicensePreviewActivity;
import com.zentano.terlauncher.ui.activities.MainActivity;
import com.zentano.terlauncher.ui.activities.MenuTexturesActivity;
import com.zentano.terlauncher.ui.activities.MenuTexturesViewModel;
import com.zentano.terlauncher.ui.activities.PackDetailsActivity;
import com.fensaza.native_callbacks.General;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.JsonBuilder;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves many lambdas, and kind selects the body: as a Function3 (kind and handler) the
 * error, progress, cancel and event handoffs; as a Function1 (kind alone) the bodies below its
 * invoke(Object). Cases 0, 3, 4, 5, 8, 11, 12, 14 and 26 of the latter build view models from the
 * app module.
 */
public final class DispatchFunction implements Function3, Function1 {
    /**
     * Chooses the body in both invoke methods. In the three-argument invoke, every value outside 0
     * to 3 takes the string event branch; in the one-argument invoke, every value outside 0 to 28
     * takes the directory test.
     */
    public final int kind;
    /**
     * The object the three-argument bodies act on. It is null after the one-argument constructor,
     * which fits the one-argument bodies, since none of them read it.
     */
    public final Object handler;

    public DispatchFunction(int kind, Object handler) {
        this.kind = kind;
        this.handler = handler;
    }

    public DispatchFunction(
            int kind) {

        this.kind = kind;
        this.handler = null;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                // Case 0 hands only the Throwable to the ErrorSink handler.
                Throwable error = (Throwable) first;
                CoroutineContext errorContext = (CoroutineContext) third;
                ((ErrorSink) this.handler).invoke(error);
                return Unit.INSTANCE;
            case 1:
                ((Long) first).longValue();
                ((Long) second).longValue();
                // Case 1 unboxes both Long arguments, so a null or wrongly typed value throws
                // before the Integer is passed to the Function1 handler.
                Integer value = (Integer) third;
                value.intValue();
                ((Function1) this.handler).invoke(value);
                return Unit.INSTANCE;
            case 2:
                // The casts make a wrongly typed argument fail with ClassCastException before the
                // handler runs.
                Throwable cause = (Throwable) first;
                Unit result = (Unit) second;
                CoroutineContext cancelContext = (CoroutineContext) third;
                // The cancel callback takes no value.
                ((Function0) this.handler).invoke();
                return Unit.INSTANCE;
            case 3:
                // Case 3 unboxes three Integers, so a null argument throws NullPointerException.
                // It then publishes a TripleIntEvent through the PackViewModel's stateHolder.
                int intValue = (Integer) first;
                int intValue2 = (Integer) second;
                int intValue3 = (Integer) third;
                PackViewModel packViewModel = (PackViewModel) this.handler;
                TripleIntEvent tripleIntEvent = new TripleIntEvent(intValue, intValue2, intValue3);
                MutableStateFlow stateFlowImpl = packViewModel.stateHolder;
                // getClass() acts as a null check, so a missing stateHolder throws
                // NullPointerException before setValue.
                stateFlowImpl.getClass();
                stateFlowImpl.setValue(tripleIntEvent);
                return Unit.INSTANCE;
            default:
                // Every kind outside 0 to 3, including negative ones, lands here. Two Strings and
                // an AppCallback are wrapped in a StringEvent and set on the
                // PackBrowserViewModel's stateHolder.
                String code = (String) first;
                String ua = (String) second;
                AppCallback callback = (AppCallback) third;
                PackBrowserViewModel packBrowserViewModel = (PackBrowserViewModel) this.handler;
                StringEvent stringEvent = new StringEvent(code, ua, callback);
                MutableStateFlow stateFlowImpl2 = packBrowserViewModel.stateHolder;
                stateFlowImpl2.getClass();
                stateFlowImpl2.setValue(stringEvent);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        File file;
        // Shared return value for the bodies that act only through side effects.
        Unit unit = Unit.INSTANCE;
        MenuTexturesViewModel viewModel;
        switch (this.kind) {
            case 0: {
                AppComponentProvider2 f = (AppComponentProvider2) p1;
                MultiTypeAdapter viewBindingFactory = AboutProgramActivity.viewBindingFactory;
                // A null provider fails here with an exception that names the receiver parameter,
                // before any service is requested.
                Intrinsics.checkNotNullParameter(f, "$this$simpleViewModel");
                AppModule aModule = f.appModule;
                // Each call creates a new AboutProgramViewModel from three AppModule services:
                // theme applier, preferences and animations provider.
                AboutProgramViewModel aboutProgramViewModel = new AboutProgramViewModel(aModule.themeApplier(), aModule.preferences(), aModule.animationsProvider());
                return aboutProgramViewModel;
            }
            case 1: {
                CoroutineContext.Element element = (CoroutineContext.Element) p1;
                // Case 1 keeps a coroutine context element only if it is a
                // ContinuationInterceptor, and returns null for every other element.
                return element instanceof ContinuationInterceptor ? (ContinuationInterceptor) element : null;
            }
            case 2: {
                ItemEntry it = (ItemEntry) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // Case 2 maps an ItemEntry to its name field.
                return it.name;
            }
            case 3: {
                AppComponentProvider2 f = (AppComponentProvider2) p1;
                TexturesFeature viewBindingFactory = ExportActivity.viewBindingFactory;
                Intrinsics.checkNotNullParameter(f, "$this$simpleViewModel");

                AppModule aModule = f.appModule;
                // The export menu's model (ExportActivity's ExportToolsViewModel).
                ExportToolsViewModel exportViewModel = new ExportToolsViewModel(aModule.themeApplier(), aModule.preferences(), aModule.animationsProvider());
                return exportViewModel;
            }
            case 4: {
                AppComponentProvider2 f = (AppComponentProvider2) p1;
                int companion = ExportToStorageActivity.STABLE;
                Intrinsics.checkNotNullParameter(f, "$this$simpleViewModel");
                AppModule aModule = f.appModule;

                // The export source screen (ExportToStorageActivity) reads its transfer type from
                // the screen's saved state.
                ExportViewModel exportSourceViewModel = new ExportViewModel(aModule.context, aModule.globalState(), f.savedState);
                // This model takes the Android context and global state, not the theme and
                // preference services the other factories use.
                return exportSourceViewModel;
            }
            case 5: {
                AppComponentProvider2 f = (AppComponentProvider2) p1;
                Intrinsics.checkNotNullParameter(f, "$this$simpleViewModel");
                AppModule aModule = f.appModule;
                // Case 5 builds a SettingsViewModel from the theme applier and preferences alone.
                SettingsViewModel settingsViewModel = new SettingsViewModel(aModule.themeApplier(), aModule.preferences());
                return settingsViewModel;
            }
            case 6: {
                Dismissible dialog = (Dismissible) p1;
                LinkedHashSet pendingErrors = General.pendingErrors;
                Intrinsics.checkNotNullParameter(dialog, "it");
                // Case 6 uses the Dismissible only for a null check. It sets
                // General.errorDialogShowing to false before calling General.showPendingError, so
                // that call runs with the flag already cleared.
                General.errorDialogShowing = false;
                General.showPendingError();
                return unit;
            }
            case 7: {
                file = (File) p1;
                Intrinsics.checkNotNullParameter(file, "it");
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // Case 7 is a file predicate: it passes the file name and the prefix visible_log_
                // to StringReplace.startsWith with false as the third argument.
                return StringReplace.startsWith(name, "visible_log_", false);
            }
            case 8: {
                AppComponentProvider2 f = (AppComponentProvider2) p1;
                Platform viewBindingFactory = ImportActivity.viewBindingFactory;
                Intrinsics.checkNotNullParameter(f, "$this$simpleViewModel");
                AppModule appModule = f.appModule;
                // Unlike the other factories, this one also needs the importer and the strings.
                ModImporter importManager = (ModImporter) appModule.modImporter.getValue();

                // Unlike case 0, this passes animations before preferences, then the importer and
                // the resource strings.
                PackInstallViewModel viewModel2 = new PackInstallViewModel(appModule.themeApplier(), appModule.animationsProvider(), appModule.preferences(), importManager, appModule.resourceStrings());

                return viewModel2;
            }
            case 9: {
                JsonBuilder builder = (JsonBuilder) p1;
                Intrinsics.checkNotNullParameter(builder, "$this$Json");
                // Case 9 configures a Json instance that skips unknown keys when decoding and
                // writes properties that hold their default values when encoding.
                builder.setIgnoreUnknownKeys(true);
                builder.setEncodeDefaults(true);
                return unit;
            }
            case 10: {
                JsonBuilder builder = (JsonBuilder) p1;
                Intrinsics.checkNotNullParameter(builder, "$this$Json");
                // Case 10 configures a Json instance that accepts relaxed input syntax and indents
                // its output.
                builder.setLenient(true);
                builder.setPrettyPrint(true);
                return unit;
            }
            case 11: {
                AppComponentProvider2 f = (AppComponentProvider2) p1;
                MultiObject viewBindingFactory = LicensePreviewActivity.bindingFactory;
                Intrinsics.checkNotNullParameter(f, "$this$simpleViewModel");
                // Case 11 builds a LicensePreviewViewModel from the theme applier alone.
                LicensePreviewViewModel viewModel3 = new LicensePreviewViewModel(f.appModule.themeApplier());
                return viewModel3;
            }
            case 12: {
                AppComponentProvider2 f = (AppComponentProvider2) p1;
                Platform companion = MainActivity.companion;
                Intrinsics.checkNotNullParameter(f, "$this$simpleViewModel");
                // Case 12 does not read AppModule directly; it returns the LauncherViewModel made
                // by the provider's createCore.
                LauncherViewModel coreInitializer = f.createCore();
                return coreInitializer;
            }
            case 13: {
                PackToUpdate pack = (PackToUpdate) p1;
                Platform companion = MainActivity.companion;
                Intrinsics.checkNotNullParameter(pack, "it");
                return CrashlyticsLogger.concat("  \u2022 ", StringsKt.trim((CharSequence) pack.localPack.name).toString(), "");
            }
            case 14: {
                AppComponentProvider2 f = (AppComponentProvider2) p1;
                MultiObject bindingFactory = MenuTexturesActivity.bindingFactory;
                Intrinsics.checkNotNullParameter(f, "$this$simpleViewModel");
                AppModule aModule = f.appModule;

                ThemeRepository themeRepository = (ThemeRepository) aModule.themeRepository.getValue();
                // Case 14 resolves the ThemeRepository from the module's themeRepository holder
                // with getValue before building the model.
                viewModel = new MenuTexturesViewModel(aModule.themeApplier(), aModule.animationsProvider(), themeRepository);
                return viewModel;
            }
            case 15: {
                FieldRow row = (FieldRow) p1;
                Intrinsics.checkNotNullParameter(row, "it");
                // Case 15 prefixes a row key, so key volume gives item.volume.
                return "item." + row.key;
            }
            case 16: {
                String it = (String) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                StringValue value = new StringValue(it);
                // Case 16 wraps the string in a StringValue and pairs it with an empty string as
                // the second value.
                return new NamedPair(value, "");
            }
            case 17: {
                NamedPair it = (NamedPair) p1;
                // Case 17 renders a pair as an indented assignment. A first of x and a second
                // whose typeName is int give self.x = int; after the indent.
                return "                        self." + ((String) it.first) + " = " + ((JsonReadable) it.second).typeName() + ";";
            }
            case 18: {
                ImageItem field = (ImageItem) p1;
                // Cases 18, 20, 22 and 24 key each item by its name as returned by
                // PackStateLoader.padTrailingDigits. Cases 19, 21, 23 and 25 read the item back
                // from the pair's second slot.
                String paddedName = PackStateLoader.padTrailingDigits(field.getPath());
                return new NamedPair(paddedName, field);
            }
            case 19:
                return (ImageItem) ((NamedPair) p1).second;
            case 20: {
                ImageSource source = (ImageSource) p1;
                String paddedName = PackStateLoader.padTrailingDigits(source.name);
                return new NamedPair(paddedName, source);
            }
            case 21:
                return (ImageSource) ((NamedPair) p1).second;
            case 22: {
                AudioItem source = (AudioItem) p1;
                PackMetaInfo meta = source.meta;
                // Case 22 names an audio item by its meta name and falls back to the owner's
                // defaultName when meta or its name is null.
                String displayName = (meta != null ? meta.name : null);
                if (displayName == null)
                {
                    displayName = source.owner.defaultName;
                }
                String paddedName = PackStateLoader.padTrailingDigits(displayName);
                return new NamedPair(paddedName, source);
            }
            case 23:
                return (AudioItem) ((NamedPair) p1).second;
            case 24: {
                ImageSource field = (ImageSource) p1;
                String paddedName = PackStateLoader.padTrailingDigits(field.name);
                return new NamedPair(paddedName, field);
            }
            case 25:
                return (ImageSource) ((NamedPair) p1).second;
            case 26: {
                AppComponentProvider2 f = (AppComponentProvider2) p1;
                Platform bindingFactory = PackDetailsActivity.bindingFactory;
                Intrinsics.checkNotNullParameter(f, "$this$simpleViewModel");
                AppModule appModule = f.appModule;
                // The pack's folder comes from the screen's saved state.
                PackDetailsViewModel viewModel5 = new PackDetailsViewModel(appModule.themeApplier(), appModule.animationsProvider(), appModule.preferences(), appModule.context, appModule.resourceStrings(), appModule.packDataStorage(), (PackTextureFinder) appModule.packTextureFinder.getValue(), (DatabaseImplementor) appModule.databaseImplementor.getValue(), (ServicePacksUtils) appModule.servicePacksUtils.getValue(), f.savedState);
                // The holder-backed services (texture finder, database implementor and service
                // pack utilities) are resolved with getValue on each call.
                return viewModel5;
            }
            case 27: {
                file = (File) p1;
                Intrinsics.checkNotNullParameter(file, "it");
                Set extensions = AuthorLoader.allExtensions;
                // Case 27 is true only when the extension that FileNames.extension returns for the
                // file is in AuthorLoader.allExtensions.
                String extension = FileNames.extension(file);

                Boolean containsResult = extensions.contains(extension);
                return containsResult;
            }
            case 28: {
                ContentSource source = (ContentSource) p1;
                Intrinsics.checkNotNullParameter(source, "it");
                // Case 28 maps a ContentSource to its uuid.
                return source.uuid;
            }
            default:
                // Every kind outside 0 to 28 returns whether the file is a directory.
                file = (File) p1;
                Intrinsics.checkNotNullParameter(file, "it");
                return file.isDirectory();
        }
    }
}
