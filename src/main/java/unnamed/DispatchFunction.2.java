package unnamed;

import android.content.Context;

import com.zentano.terlauncher.ui.activities.AboutProgramActivity;
import com.zentano.terlauncher.ui.activities.ExportActivity;
import com.zentano.terlauncher.ui.activities.ExportSourceActivity;
import com.zentano.terlauncher.ui.activities.ImportActivity;
import com.zentano.terlauncher.ui.activities.LicensePreviewActivity;
import com.zentano.terlauncher.ui.activities.MainActivity;
import com.zentano.terlauncher.ui.activities.MenuTexturesActivity;
import com.zentano.terlauncher.ui.activities.PackDetailsActivity;
import com.fensaza.native_callbacks.General;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * One Function1 class serves many lambdas, and kind selects the body. Cases 0, 3, 4, 5, 8, 11, 14
 * and 26 build view models from the app module.
 */
public final class DispatchFunction implements Function1 {

    @Override
    public final Object invoke(Object p1) {
        File file;
        Unit unit = Unit.INSTANCE;
        MenuTexturesViewModel viewModel;
        // Each case casts p1 to its own type, so passing the wrong type for a kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                AppComponentProvider2 f = (AppComponentProvider2) p1;
                MultiTypeAdapter viewBindingFactory = AboutProgramActivity.viewBindingFactory;
                Intrinsics.checkNotNullParameter(f, "$this$simpleViewModel");
                AppModule aModule = f.appModule;
                ModRepository repository = aModule.getRepository();
                Context context = aModule.getContext();
                StringProvider strings = aModule.getStrings();

                AboutProgramViewModel aboutProgramViewModel = new AboutProgramViewModel(repository, context, strings);
                return aboutProgramViewModel;
            }
            case 1: {
                ContextElement element = (ContextElement) p1;
                // Keeps only a ContinuationInterceptor element and maps every other element to
                // null.
                return element instanceof ContinuationInterceptor ? (ContinuationInterceptor) element : null;
            }
            case 2: {
                ItemEntry it = (ItemEntry) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.label;
            }
            case 3: {
                AppComponentProvider2 f = (AppComponentProvider2) p1;
                TexturesFeature viewBindingFactory = ExportActivity.viewBindingFactory;
                Intrinsics.checkNotNullParameter(f, "$this$simpleViewModel");

                AppModule aModule = f.appModule;
                ModRepository repository = aModule.getRepository();
                Context context = aModule.getContext();
                StringProvider strings = aModule.getStrings();

                ExportViewModel exportViewModel = new ExportViewModel(repository, context, strings);
                return exportViewModel;
            }
            case 4: {
                AppComponentProvider2 f = (AppComponentProvider2) p1;
                Platform companion = ExportSourceActivity.companion;
                Intrinsics.checkNotNullParameter(f, "$this$simpleViewModel");
                AppModule aModule = f.appModule;

                ModRepository repository = aModule.getRepository();
                Context context = aModule.getContext();
                StringProvider strings = aModule.getStrings();

                ExportSourceViewModel exportSourceViewModel = new ExportSourceViewModel(repository, context, strings);
                return exportSourceViewModel;
            }
            case 5: {
                AppComponentProvider2 f = (AppComponentProvider2) p1;
                Intrinsics.checkNotNullParameter(f, "$this$simpleViewModel");
                AppModule aModule = f.appModule;
                ModRepository repository = aModule.getRepository();
                Context context = aModule.getContext();
                StringProvider strings = aModule.getStrings();

                SettingsViewModel settingsViewModel = new SettingsViewModel(repository, context, strings);
                return settingsViewModel;
            }
            case 6: {
                DismissibleDialog dialog = (DismissibleDialog) p1;
                LinkedHashSet pendingErrors = General.pendingErrors;
                Intrinsics.checkNotNullParameter(dialog, "it");
                // The flag is cleared before showPendingError runs, so it finds no dialog marked
                // as showing.
                General.errorDialogShowing = false;
                General.showPendingError();
                return unit;
            }
            case 7: {
                file = (File) p1;
                Intrinsics.checkNotNullParameter(file, "it");
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // Matches only file names that begin with "visible_log_".
                return StringReplace.startsWith(name, "visible_log_", false);
            }
            case 8: {
                AppComponentProvider2 f = (AppComponentProvider2) p1;
                Platform viewBindingFactory = ImportActivity.viewBindingFactory;
                Intrinsics.checkNotNullParameter(f, "$this$simpleViewModel");
                AppModule appModule = f.appModule;
                ModRepository repository = appModule.getRepository();
                Context context = appModule.getContext();
                StringProvider strings = appModule.getStrings();
                // Unlike the other factories, this one also needs the import manager and pack
                // utils.
                ImportManager importManager = (ImportManager) appModule.importManager.getValue();

                PackUtils packUtils = appModule.getPackUtils();
                PackInstallViewModel viewModel2 = new PackInstallViewModel(repository, context, strings, importManager, packUtils);

                return viewModel2;
            }
            case 9: {
                JsonBuilder builder = (JsonBuilder) p1;
                Intrinsics.checkNotNullParameter(builder, "$this$Json");
                // This config ignores unknown keys when reading and writes default values when
                // encoding.
                builder.ignoreUnknownKeys = true;
                builder.encodeDefaults = true;
                return unit;
            }
            case 10: {
                JsonBuilder builder = (JsonBuilder) p1;
                Intrinsics.checkNotNullParameter(builder, "$this$Json");
                // This config uses lenient parsing and indented output.
                builder.isLenient = true;
                builder.prettyPrint = true;
                return unit;
            }
            case 11: {
                AppComponentProvider2 f = (AppComponentProvider2) p1;
                TexturesFeature viewBindingFactory = LicensePreviewActivity.viewBindingFactory;
                Intrinsics.checkNotNullParameter(f, "$this$simpleViewModel");
                ModRepository repository = f.appModule.getRepository();

                LicensePreviewViewModel viewModel3 = new LicensePreviewViewModel(repository);
                return viewModel3;
            }
            case 12: {
                AppComponentProvider2 f = (AppComponentProvider2) p1;
                Platform companion = MainActivity.companion;
                Intrinsics.checkNotNullParameter(f, "$this$simpleViewModel");
                // Builds the core rather than a view model.
                CoreInitializer coreInitializer = f.createCore();
                return coreInitializer;
            }
            case 13: {
                PackToUpdate pack = (PackToUpdate) p1;
                Platform companion = MainActivity.companion;
                Intrinsics.checkNotNullParameter(pack, "it");
                // Produces one bulleted line holding the pack's trimmed category.
                return CrashlyticsLogger.log("  \u2022 ", StringsKt.trim(pack.serverPack.category).toString());
            }
            case 14: {
                AppComponentProvider2 f = (AppComponentProvider2) p1;
                TexturesFeature bindingFactory = MenuTexturesActivity.bindingFactory;
                Intrinsics.checkNotNullParameter(f, "$this$simpleViewModel");
                AppModule aModule = f.appModule;

                ThemeRepository themeRepository = (ThemeRepository) aModule.themeRepository.getValue();
                ModRepository repository = aModule.getRepository();
                Context context = aModule.getContext();
                StringProvider strings = aModule.getStrings();

                viewModel = new MenuTexturesViewModel(themeRepository, repository, context, strings);
                return viewModel;
            }
            case 15: {
                FieldRow row = (FieldRow) p1;
                Intrinsics.checkNotNullParameter(row, "it");
                // A row named "sword" gives "item.sword".
                return "item." + row.name;
            }
            case 16: {
                String it = (String) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                StringValue value = new StringValue(it);
                // Wraps the string with an empty second value.
                return new NamedPair(value, "");
            }
            case 17: {
                NamedPair it = (NamedPair) p1;
                // Emits an indented assignment line: first "hp" with type name "int" gives
                // "self.hp = int;".
                return "                        self." + ((String) it.first) + " = " + ((JsonReadable) it.second).typeName() + ";";
            }
            case 18: {
                PackField field = (PackField) p1;
                // Cases 18, 20, 22 and 24 pair an item with its name after padTrailingDigits;
                // cases 19, 21, 23 and 25 unwrap the item again.
                String paddedName = PackStateLoader.padTrailingDigits(field.getName());
                return new NamedPair(paddedName, field);
            }
            case 19:
                return (PackField) ((NamedPair) p1).second;
            case 20: {
                ImageSource source = (ImageSource) p1;
                String paddedName = PackStateLoader.padTrailingDigits(source.owner.name);
                return new NamedPair(paddedName, source);
            }
            case 21:
                return (ImageSource) ((NamedPair) p1).second;
            case 22: {
                VariantSource source = (VariantSource) p1;
                PackMetaInfo meta = source.meta;
                String displayName = (meta != null ? meta.displayName : null);
                // Falls back to the owner's name when meta or its displayName is null.
                if (displayName == null)
                {
                    displayName = source.owner.name;
                }
                String paddedName = PackStateLoader.padTrailingDigits(displayName);
                return new NamedPair(paddedName, source);
            }
            case 23:
                return (VariantSource) ((NamedPair) p1).second;
            case 24: {
                PackField field = (PackField) p1;
                String paddedName = PackStateLoader.padTrailingDigits(field.getName());
                return new NamedPair(paddedName, field);
            }
            case 25:
                return (PackField) ((NamedPair) p1).second;
            case 26: {
                AppComponentProvider2 f = (AppComponentProvider2) p1;
                Platform bindingFactory = PackDetailsActivity.bindingFactory;
                Intrinsics.checkNotNullParameter(f, "$this$simpleViewModel");
                AppModule appModule = f.appModule;
                ModRepository repository = appModule.getRepository();
                Context context = appModule.getContext();
                StringProvider strings = appModule.getStrings();

                PackDetailsViewModel viewModel5 = new PackDetailsViewModel(repository, context, strings);
                return viewModel5;
            }
            case 27: {
                file = (File) p1;
                Intrinsics.checkNotNullParameter(file, "it");
                Set extensions = AuthorLoader.allExtensions;
                String extension = FileNames.getExtension(file);

                // True when the file's extension is in AuthorLoader.allExtensions.
                Boolean containsResult = extensions.contains(extension);
                return containsResult;
            }
            case 28: {
                ContentSource source = (ContentSource) p1;
                Intrinsics.checkNotNullParameter(source, "it");
                return source.uuid;
            }
            default:
                // Kind 29 and any unlisted kind keep directories only.
                file = (File) p1;
                Intrinsics.checkNotNullParameter(file, "it");
                return file.isDirectory();
        }
    }

    public final int kind;

    public DispatchFunction(
            int kind) {

        this.kind = kind;
    }
}
