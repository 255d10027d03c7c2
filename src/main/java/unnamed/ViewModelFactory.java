package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * The view-model factory of the launcher's screens (the androidx ViewModelProvider.Factory role,
 * and the lambdas that hand one out). It builds a view model through its widest constructor, giving
 * each parameter the owner, the application, a SavedStateHandle of the owner's arguments, or the
 * app service of that type from the application's component.
 */
public class ViewModelFactory implements AppCallback {
    public final int kind;
    public final Object owner;
    public final Object initializer;

    public ViewModelFactory(int kind, Object owner) {
        this(owner, kind, null);
    }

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
        // A simpleViewModel initializer (SettingsDefaults 4, Predicate, InitializerLambda) builds its model from the app module.
        if (this.initializer instanceof ContextFunction || this.initializer instanceof Predicate || this.initializer instanceof InitializerLambda) {
            AppModule module = AppComponentProvider.get(applicationOf(this.owner)).getComponent();
            AppComponentProvider2 provider = new AppComponentProvider2(module);
            provider.savedState = savedStateOf(this.owner);
            return (BaseViewModel) (this.initializer instanceof ContextFunction ? ((ContextFunction) this.initializer).invoke(provider)
                    : ((kotlin.jvm.functions.Function1) this.initializer).invoke(provider));
        }
        return (BaseViewModel) construct(modelClass, this.owner);
    }

    public BaseViewModel create(Class modelClass) {
        return create(modelClass, null);
    }

    /** Builds modelClass through its widest public constructor. */
    public static Object construct(Class modelClass, Object owner) {
        Constructor widest = null;
        for (Constructor c : modelClass.getConstructors()) {
            if (widest == null || c.getParameterTypes().length > widest.getParameterTypes().length) {
                widest = c;
            }
        }
        if (widest == null) {
            throw new IllegalArgumentException("No public constructor on " + modelClass.getName());
        }
        Application app = applicationOf(owner);
        Class[] types = widest.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            args[i] = argument(types[i], owner, app);
        }
        try {
            return widest.newInstance(args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("Cannot create " + modelClass.getName(), cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + modelClass.getName(), e);
        }
    }

    private static Object argument(Class type, Object owner, Application app) {
        if (owner != null && type.isInstance(owner)) {
            return owner;
        }
        if (app != null && type.isInstance(app)) {
            return app;
        }
        if (type == SavedStateHandle.class) {
            return savedStateOf(owner);
        }
        return app != null ? service(app, type) : null;
    }

    /** The owner's arguments (activity intent extras or fragment arguments) as a SavedStateHandle. */
    public static SavedStateHandle savedStateOf(Object owner) {
        Bundle args = null;
        if (owner instanceof Activity && ((Activity) owner).getIntent() != null) {
            args = ((Activity) owner).getIntent().getExtras();
        } else if (owner instanceof Fragment) {
            args = ((Fragment) owner).getArguments();
        }
        Map<String, Object> values = new HashMap<>();
        if (args != null) {
            for (String key : args.keySet()) {
                values.put(key, args.get(key));
            }
        }
        return new SavedStateHandle(values);
    }

    public static Application applicationOf(Object owner) {
        if (owner instanceof Activity) {
            return ((Activity) owner).getApplication();
        }
        if (owner instanceof Fragment && ((Fragment) owner).getActivity() != null) {
            return ((Fragment) owner).requireActivity().getApplication();
        }
        if (owner instanceof Context) {
            Context context = ((Context) owner).getApplicationContext();
            return context instanceof Application ? (Application) context : null;
        }
        return null;
    }

    /**
     * The service of the given type held by the application's component (App.getDiComponent() and
     * the modules its methods return): a field holding one, else a lazy field whose value is one.
     */
    public static Object service(Application app, Class type) {
        List<Object> roots = new ArrayList<>();
        roots.add(app);
        try {
            Object component = app.getClass().getMethod("getDiComponent").invoke(app);
            if (component != null) {
                roots.add(component);
                for (Method m : component.getClass().getMethods()) {
                    if (m.getParameterTypes().length == 0 && m.getDeclaringClass() == component.getClass()
                            && !m.getReturnType().isPrimitive() && !Modifier.isStatic(m.getModifiers())) {
                        Object module = m.invoke(component);
                        if (module != null) {
                            roots.add(module);
                        }
                    }
                }
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // No component: only the application itself is searched.
        }
        List<Object> lazies = new ArrayList<>();
        for (Object root : roots) {
            if (type.isInstance(root)) {
                return root;
            }
            for (Class c = root.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) || f.getType().isPrimitive()) {
                        continue;
                    }
                    try {
                        f.setAccessible(true);
                        Object value = f.get(root);
                        if (type.isInstance(value)) {
                            return value;
                        }
                        if (value instanceof Lazy || value instanceof LazyValue || value instanceof Function0) {
                            lazies.add(value);
                        }
                    } catch (ReflectiveOperationException | RuntimeException ignored) {
                        // An unreadable field is skipped.
                    }
                }
            }
        }
        for (Object lazy : lazies) {
            try {
                Object value = lazy instanceof Lazy ? ((Lazy) lazy).getValue()
                        : lazy instanceof LazyValue ? ((LazyValue) lazy).getValue() : ((Function0) lazy).invoke();
                if (type.isInstance(value)) {
                    return value;
                }
            } catch (RuntimeException ignored) {
                // A service that fails to build is not the one asked for.
            }
        }
        return null;
    }
}
