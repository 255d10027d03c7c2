package unnamed;

/**
 * A suspend function taking one boolean that rebinds every pack category option on the settings
 * screen.
 */
public final class SettingsSyncAction extends SuspendLambda implements Function2 {
    public boolean enabled;
    public final PackContentsSettingsFragment settings;

    public SettingsSyncAction(PackContentsSettingsFragment owner, Continuation continuation) {
        super(2, continuation);
        this.settings = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean enabled = ((Boolean) obj).booleanValue();
        // Each call creates a fresh copy that carries its own boolean, so overlapping runs do not
        // share the enabled field.
        return ((SettingsSyncAction) create((Continuation) obj2, Boolean.valueOf(enabled))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SettingsSyncAction settingsSync = new SettingsSyncAction(this.settings, continuation);
        settingsSync.enabled = ((Boolean) obj).booleanValue();
        return settingsSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption result is rethrown here before any binding is done.
        ResultKt.throwOnFailure(obj);
        boolean enabled = this.enabled;
        // Textures, Worlds, Globals, Audio and Mods receive the flag. Characters, Gui,
        // Translations and Fonts are bound without it, so the flag never changes them.
        this.settings.bindToggleCategory(this.settings.getBinding().texturesOption, PackCategory.Textures, enabled);
        this.settings.bindToggleCategory(this.settings.getBinding().worldsOption, PackCategory.Worlds, enabled);
        this.settings.bindCategory(this.settings.getBinding().charactersOption, PackCategory.Characters);
        this.settings.bindToggleCategory(this.settings.getBinding().globalsOption, PackCategory.Globals, enabled);
        this.settings.bindCategory(this.settings.getBinding().guiOption, PackCategory.Gui);
        this.settings.bindToggleCategory(this.settings.getBinding().audioOption, PackCategory.Audio, enabled);
        this.settings.bindToggleCategory(this.settings.getBinding().modsOption, PackCategory.Mods, enabled);
        this.settings.bindCategory(this.settings.getBinding().translationsOption, PackCategory.Translations);
        this.settings.bindCategory(this.settings.getBinding().fontsOption, PackCategory.Fonts);
        return Unit.INSTANCE;
    }
}
