/*
 * Builds view models for activities and fragments. Each create call first resolves the AppModule
 * through the owner's Application and then takes one of three routes. An initializer, when
 * present, wins and is called with a provider that carries the owner's arguments as saved state.
 * Kind 7 builds PackPreviewsViewModel directly. Every other kind goes through one
 * SavedStateViewModelFactory that is made on first use and then kept. The static helpers turn an
 * owner into its argument Bundle, a SavedStateHandle or its Application, and invoke lets the
 * factory act as its own producer.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.zentano.terlauncher.ui.activities.PackPreviewsViewModel;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * The view-model factory of the launcher's screens (the androidx ViewModelProvider.Factory role,
 * and the lambdas that hand one out). A screen's kind picks the first commit's
 * SavedStateViewModelFactory kind that builds its view model with its saved state; a
 * simpleViewModel initializer builds its model from the app module instead.
 */
public class ViewModelFactory implements AppCallback {
    /** The SavedStateViewModelFactory kind of each screen kind: Transfer 0, ExportToStorage 3, ImportSource 4, PackRemapper 8, Packs 9, ServerPackDetails 11. */
    private static final int[] FACTORY_KINDS = {10, -1, -1, 2, 3, -1, -1, -1, 6, 7, -1, 8};

    public final int kind;
    public final Object owner;
    public final Object initializer;
    /**
     * Built by the first create call that reaches the last route and reused after that, so the
     * owner's arguments are read only once for it.
     */
    private SavedStateViewModelFactory savedStateFactory;

    /**
     * Leaves initializer null, so a factory made this way never takes the initializer route and
     * depends on kind alone.
     */
    public ViewModelFactory(int kind, Object owner) {
        this(owner, kind, null);
    }

    /**
     * On the last route kind indexes FACTORY_KINDS, so it must lie in 0..11 there or the array
     * access throws ArrayIndexOutOfBoundsException.
     */
    public ViewModelFactory(Object owner, int kind, Object initializer) {
        this.kind = kind;
        this.owner = owner;
        this.initializer = initializer;
    }

    /** As a producer lambda: the factory itself. */
    @Override
    public Object invoke() {
        return this;
    }

    public BaseViewModel create(KClass modelClass, CreationExtras extras) {
        return create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    public BaseViewModel create(Class modelClass, CreationExtras extras) {
        // The module comes from the owner's Application; applicationOf gives null for a detached
        // fragment or for a context whose application context is not an Application.
        AppModule module = AppComponentProvider.get(applicationOf(this.owner)).getComponent();
        AppComponentProvider2 provider = new AppComponentProvider2(module);
        // A simpleViewModel initializer (SettingsDefaults 4, Predicate, InitializerLambda) builds its model from the app module.
        if (this.initializer instanceof ContextFunction || this.initializer instanceof Predicate || this.initializer instanceof InitializerLambda) {
            // Saved state is set before the initializer runs because the initializer builds the
            // model from this provider; each call makes a fresh handle from the current arguments.
            provider.savedState = savedStateOf(this.owner);
            // A ContextFunction is called through its own invoke; the other two are called as
            // Kotlin Function1 with the provider as argument.
            return (BaseViewModel) (this.initializer instanceof ContextFunction ? ((ContextFunction) this.initializer).invoke(provider)
                    : ((kotlin.jvm.functions.Function1) this.initializer).invoke(provider));
        }
        // PackPreviewsActivity's kind 7 is the activity's default factory, which gives its model the saved state.
        if (this.kind == 7) {
            // Built anew on every call and never kept in savedStateFactory, with its saved state
            // read from the owner's arguments at that moment.
            return new PackPreviewsViewModel(module.themeApplier(), module.animationsProvider(), module.preferences(), savedStateOf(this.owner));
        }
        // Example: kind 3 looks up FACTORY_KINDS[3] = 2 and hands 2 to the new factory; a later
        // call for another modelClass reuses that same factory.
        if (this.savedStateFactory == null) {
            this.savedStateFactory = new SavedStateViewModelFactory(this.owner, argumentsOf(this.owner), provider, FACTORY_KINDS[this.kind]);
        }
        return (BaseViewModel) this.savedStateFactory.create(modelClass);
    }

    public BaseViewModel create(Class modelClass) {
        return create(modelClass, null);
    }

    /** The owner's arguments: activity intent extras or fragment arguments. */
    public static Bundle argumentsOf(Object owner) {
        // An activity without an intent gives null; a fragment gives its arguments, which may
        // themselves be null.
        if (owner instanceof Activity && ((Activity) owner).getIntent() != null) {
            return ((Activity) owner).getIntent().getExtras();
        } else if (owner instanceof Fragment) {
            return ((Fragment) owner).getArguments();
        }
        return null;
    }

    /** The owner's arguments (activity intent extras or fragment arguments) as a SavedStateHandle. */
    public static SavedStateHandle savedStateOf(Object owner) {
        // A null Bundle gives an empty handle; otherwise each key is copied over one by one, so
        // extras {id=5} give a handle holding id → 5.
        Bundle args = argumentsOf(owner);
        Map<String, Object> values = new HashMap<>();
        if (args != null) {
            for (String key : args.keySet()) {
                values.put(key, args.get(key));
            }
        }
        return new SavedStateHandle(values);
    }

    public static Application applicationOf(Object owner) {
        // Checked in order: an activity gives its application directly, and a fragment only while
        // attached, since requireActivity would throw otherwise; a detached fragment is not a
        // Context and falls through to null.
        if (owner instanceof Activity) {
            return ((Activity) owner).getApplication();
        }
        if (owner instanceof Fragment && ((Fragment) owner).getActivity() != null) {
            return ((Fragment) owner).requireActivity().getApplication();
        }
        if (owner instanceof Context) {
            Context context = ((Context) owner).getApplicationContext();
            // Only an application context that is itself an Application is returned; any other
            // kind gives null.
            return context instanceof Application ? (Application) context : null;
        }
        return null;
    }
}
