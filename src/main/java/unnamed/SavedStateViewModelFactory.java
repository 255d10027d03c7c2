/*
 * Builds view models through the AndroidX saved-state factory. The framework calls create with a
 * SavedStateHandle tied to the owner's registry, and create hands off to createViewModel. That
 * method picks a view model by the factoryKind fixed at construction and wires it with
 * dependencies taken from the provider's AppModule. One instance builds only its own kind whatever
 * modelClass is requested, so callers must ask for the class that matches the kind.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.jvm.internal.Intrinsics;

public final class SavedStateViewModelFactory extends AbstractSavedStateViewModelFactory {
	// Selects which view model createViewModel builds
	public final int factoryKind;
	/**
	 * Supplies the AppModule that every branch reads its dependencies from, and createScreen for
	 * kinds 0 and 6.
	 */
	public final AppComponentProvider2 provider;

	/** The real factory's creation: the view model of this factory's kind, with its saved state. */
	@Override
	protected final <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
		// The cast is unchecked because of generic erasure, so a requested class that does not
		// match the factory's kind fails with ClassCastException where the caller uses the result,
		// not here.
		return (T) this.createViewModel(key, modelClass, handle);
	}

	/**
	 * key is not used. Kinds 0 and 6 both delegate to createScreen. Any unlisted kind builds a
	 * TransferViewModel (kind 1's TexturePreviewViewModel, which no screen of this build asks
	 * for, is not built).
	 */
	public final BaseViewModel createViewModel(String key, final Class modelClass, final SavedStateHandle screen) {
		switch (this.factoryKind) {
			case 9: {
				// Every branch rejects a null modelClass this way, though modelClass plays no part
				// in choosing the view model.
				Intrinsics.checkNotNullParameter(modelClass, "modelClass");
				final AppModule appModule = this.provider.appModule;
				// packRepository and modImporter are AppModule fields read through getValue(),
				// while the other dependencies come from accessor methods; the argument order must
				// follow the PackBrowserViewModel constructor.
				return new PackBrowserViewModel(appModule.themeApplier(), appModule.animationsProvider(), appModule.preferences(), appModule.packDataStorage(), appModule.resourceStrings(), appModule.globalState(), (PackRepository) appModule.packRepository.getValue(), (ModImporter) appModule.modImporter.getValue(), screen);
			}
			case 8: {
				Intrinsics.checkNotNullParameter(modelClass, "modelClass");
				final AppModule appModule2 = this.provider.appModule;
				return new PackViewModel(appModule2.themeApplier(), appModule2.animationsProvider(), appModule2.preferences(), appModule2.globalState(), appModule2.packDataStorage(), (PackRepository) appModule2.packRepository.getValue(), (ModImporter) appModule2.modImporter.getValue(), screen);
			}
			case 7: {
				Intrinsics.checkNotNullParameter(modelClass, "modelClass");
				final AppModule appModule3 = this.provider.appModule;
				// Kind 7 is the only branch that also receives packManager and the PackInstaller.
				return new PacksViewModel(appModule3.themeApplier(), appModule3.animationsProvider(), appModule3.preferences(), appModule3.context, appModule3.resourceStrings(), appModule3.packDataStorage(), appModule3.packManager(), (PackInstaller) appModule3.packInstaller.getValue(), (ServicePacksUtils)appModule3.servicePacksUtils.getValue(), screen);
			}
			case 6: {
				Intrinsics.checkNotNullParameter(modelClass, "modelClass");
				return this.provider.createScreen(screen);
			}
			case 5: {
				Intrinsics.checkNotNullParameter(modelClass, "modelClass");
				final AppModule appModule4 = this.provider.appModule;
				// Kind 5 is built without the SavedStateHandle, so none of its state goes through
				// the handle.
				return new SettingsViewModel(appModule4.themeApplier(), appModule4.preferences());
			}
			case 4: {
				Intrinsics.checkNotNullParameter(modelClass, "modelClass");
				final AppModule appModule5 = this.provider.appModule;
				return new PackDetailsViewModel(appModule5.themeApplier(), appModule5.animationsProvider(), appModule5.preferences(), appModule5.context, appModule5.resourceStrings(), appModule5.packDataStorage(), (PackTextureFinder) appModule5.packTextureFinder.getValue(), (DatabaseImplementor) appModule5.databaseImplementor.getValue(), (ServicePacksUtils)appModule5.servicePacksUtils.getValue(), screen);
			}
			case 3: {
				Intrinsics.checkNotNullParameter(modelClass, "modelClass");
				final AppModule appModule6 = this.provider.appModule;
				return new ThemeImporter(appModule6.themeApplier(), appModule6.animationsProvider(), appModule6.preferences(), appModule6.context, appModule6.globalState(), screen);
			}
			case 2: {
				Intrinsics.checkNotNullParameter(modelClass, "modelClass");
				final AppModule appModule7 = this.provider.appModule;
				// Kind 2 takes only the context, the global state and the handle.
				return new ExportViewModel(appModule7.context, appModule7.globalState(), screen);
			}
			case 0: {
				Intrinsics.checkNotNullParameter(modelClass, "modelClass");
				return this.provider.createScreen(screen);
			}
			default: {
				Intrinsics.checkNotNullParameter(modelClass, "modelClass");
				final AppModule appModule1 = this.provider.appModule;
				return new TransferViewModel(appModule1.context, appModule1.preferences(), appModule1.globalState(), screen);
			}
		}
	}

	/**
	 * The owner must be a SavedStateRegistryOwner (its registry and lifecycle tie the saved state
	 * to it), or the cast throws ClassCastException.
	 */
	public SavedStateViewModelFactory(final Object obj, final Bundle defaultArgs, final AppComponentProvider2 provider, final int factoryKind) {
		super((SavedStateRegistryOwner) obj, defaultArgs);
		// defaultArgs went to the superclass, where they seed the SavedStateHandle when the owner
		// has no saved state yet.
		this.factoryKind = factoryKind;
		this.provider = provider;
	}
}
