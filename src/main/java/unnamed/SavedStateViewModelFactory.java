package unnamed;

import android.os.Bundle;

/**
 * Builds view models backed by saved state. factoryKind picks the class in createViewModel. The
 * owner's registry and lifecycle tie the saved state to that owner.
 */
public final class SavedStateViewModelFactory extends StateReceiver implements ViewModelFactory {
	// Selects which view model createViewModel builds
	public final int factoryKind;
	public final AppComponentProvider2 provider;
	public final Bundle defaultArgs;
	public final Lifecycle lifecycle;
	public final SavedStateRegistry savedStateRegistry;

	@Override
	public final BaseViewModel create(Class modelClass) {
		Intrinsics.f(modelClass, "modelClass");
		String name = modelClass.getCanonicalName();
		// getCanonicalName is null for local and anonymous classes. The name serves as the
		// saved-state key, so those classes are rejected.
		if (name == null) {
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}
		// A saved-state controller cannot be built without a lifecycle, so this overload needs
		// one.
		if (this.lifecycle == null) {
			throw new UnsupportedOperationException(
					"AbstractSavedStateViewModelFactory constructed with empty constructor supports only calls to create(modelClass: Class<T>, extras: CreationExtras).");
		}
		SavedStateRegistry savedStateRegistry = this.savedStateRegistry;
		Intrinsics.c(savedStateRegistry);
		Lifecycle lifecycle = this.lifecycle;
		Intrinsics.c(lifecycle);
		HandleController controller = SavedStateUtils.l(savedStateRegistry, lifecycle, name, this.defaultArgs);
		BaseViewModel vm =  this.createViewModel(name, modelClass, controller.provider);
		// Stores the controller on the view model under this tag so it stays reachable from it.
		vm.a("androidx.lifecycle.savedstate.vm.tag", controller);
		return vm;
	}

	@Override
	public final BaseViewModel create(Class modelClass, CreationExtras extras) {
		Intrinsics.f(extras, "extras");
		// This overload takes the key from the extras, not from the class name.
		String name = (String) extras.a(ExtrasKey.k);
		if (name == null) {
			throw new IllegalStateException("VIEW_MODEL_KEY must always be provided by ViewModelProvider");
		}
		SavedStateRegistry savedStateRegistry = this.savedStateRegistry;
		BaseViewModel vm;
		// Without a registry, the Screen is derived from the extras instead of a saved-state
		// controller.
		if (savedStateRegistry != null) {
			Intrinsics.c(savedStateRegistry);
			Lifecycle lifecycle = this.lifecycle;
			Intrinsics.c(lifecycle);
			HandleController controller = SavedStateUtils.l(savedStateRegistry, lifecycle, name, this.defaultArgs);
			vm =  this.createViewModel(name, modelClass, controller.provider);
			vm.a("androidx.lifecycle.savedstate.vm.tag", controller);
		} else {
			vm = this.createViewModel(name, modelClass, ViewBindings.g(extras));
		}
		return vm;
	}

	@Override
	public final BaseViewModel create(ClassReference modelClass, MutableExtras extras) {
		return CrashReporter.a(this, modelClass, extras);
	}

	@Override
	public final void apply(BaseViewModel viewModel) {
		// Does nothing without a registry. Whenever a registry is set, lifecycle must be non-null
		// as well.
		SavedStateRegistry savedStateRegistry = this.savedStateRegistry;
		if (savedStateRegistry != null) {
			Lifecycle lifecycle = this.lifecycle;
			Intrinsics.c(lifecycle);
			SavedStateUtils.d(viewModel, savedStateRegistry, lifecycle);
		}
	}

	/**
	 * key is not used. Kinds 0 and 6 both delegate to createScreen. Any unlisted kind builds a
	 * TransferViewModel.
	 */
	public final BaseViewModel createViewModel(String key, final Class modelClass, final Screen screen) {
		switch (this.factoryKind) {
			case 9: {
				Intrinsics.f(modelClass, "modelClass");
				final AppModule appModule = this.provider.appModule;
				return new PackBrowserViewModel(appModule.g(), appModule.a(), appModule.e(), appModule.c(), appModule.f(), appModule.b(), (PackRepository) appModule.s.getValue(), (ModImporter) appModule.E.getValue(), screen);
			}
			case 8: {
				Intrinsics.f(modelClass, "modelClass");
				final AppModule appModule2 = this.provider.appModule;
				return new PackViewModel(appModule2.g(), appModule2.a(), appModule2.e(), appModule2.b(), appModule2.c(), (PackRepository) appModule2.s.getValue(), (ModImporter) appModule2.E.getValue(), screen);
			}
			case 7: {
				Intrinsics.f(modelClass, "modelClass");
				final AppModule appModule3 = this.provider.appModule;
				return new PacksViewModel(appModule3.g(), appModule3.a(), appModule3.e(), appModule3.a, appModule3.f(), appModule3.c(), appModule3.d(), (PackInstaller) appModule3.y.getValue(), (ServicePacksUtils)appModule3.j.getValue(), screen);
			}
			case 6: {
				Intrinsics.f(modelClass, "modelClass");
				return this.provider.createScreen(screen);
			}
			case 5: {
				Intrinsics.f(modelClass, "modelClass");
				final AppModule appModule4 = this.provider.appModule;
				return new SettingsViewModel(appModule4.g(), appModule4.a(), appModule4.e(), screen);
			}
			case 4: {
				Intrinsics.f(modelClass, "modelClass");
				final AppModule appModule5 = this.provider.appModule;
				return new PackDetailsViewModel(appModule5.g(), appModule5.e(), appModule5.a, appModule5.f(), appModule5.c(), (PackTextureFinder) appModule5.G.getValue(), (MappingsProvider) appModule5.h.getValue(), (ServicePacksUtils)appModule5.j.getValue(), screen);
			}
			case 3: {
				Intrinsics.f(modelClass, "modelClass");
				final AppModule appModule6 = this.provider.appModule;
				return new ThemeImporter(appModule6.g(), appModule6.a(), appModule6.e(), appModule6.a, appModule6.b(), screen);
			}
			case 2: {
				Intrinsics.f(modelClass, "modelClass");
				final AppModule appModule7 = this.provider.appModule;
				return new ExportViewModel(appModule7.a, appModule7.b(), screen);
			}
			case 1: {
				Intrinsics.f(modelClass, "modelClass");
				final AppModule appModule8 = this.provider.appModule;
				return new TexturePreviewViewModel((PackTextureFinder) appModule8.G.getValue(), screen);
			}
			case 0: {
				Intrinsics.f(modelClass, "modelClass");
				return this.provider.createScreen(screen);
			}
			default: {
				Intrinsics.f(modelClass, "modelClass");
				final AppModule appModule1 = this.provider.appModule;
				return new TransferViewModel(appModule1.a, appModule1.e(), appModule1.b(), screen);
			}
		}
	}

	/**
	 * The owner must implement both SavedStateOwner and LifecycleOwner, or the casts throw
	 * ClassCastException. The registry and lifecycle are captured once, here.
	 */
	public SavedStateViewModelFactory(final Object obj, final Bundle defaultArgs, final AppComponentProvider2 provider, final int factoryKind) {
		super();
		this.factoryKind = factoryKind;
		this.provider = provider;
		Intrinsics.f(obj, "owner");
		this.savedStateRegistry = ((SavedStateOwner) obj).getSavedStateRegistry();
		this.lifecycle = ((LifecycleOwner) obj).getLifecycle();
		this.defaultArgs = defaultArgs;
	}
}
