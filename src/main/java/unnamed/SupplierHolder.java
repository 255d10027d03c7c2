/*
 * Which fields mean anything depends on kind, and kind is fixed at construction. Kind 0 uses the
 * four suppliers, kind 1 the four providers, kind 2 the loader map, and kind 3 the values map and
 * the parent chain; all other fields stay null. Scopes form a tree through newChild, and both
 * lookups and assignments walk it upward.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * One class for several roles chosen by kind. Kind 0 is the app's holder of services (built in
 * App.onCreate, reached through AppComponentProvider); kind 1 keeps the four providers of the event
 * transport's uploader; kind 2 is the model-loader registry that loader factories ask for the
 * loaders they wrap; kind 3 is a scope of the measurement script runtime.
 */
public final class SupplierHolder {
    public final int kind;

    /**
     * Used by kind 0 only and null until set; getComponent needs appServicesSupplier to be set
     * first.
     */
    public EventDispatcher storageDirSupplier;
    public EventDispatcher eventClientSupplier;
    public EventDispatcher appServicesSupplier;
    public EventDispatcher secondaryEventClientSupplier;

    public Object executorProvider;
    public Object backendProvider;
    public Object schedulerProvider;
    public Object guardProvider;

    /**
     * Maps model class to data class to loader; it is non-null only for kind 2.
     */
    public final Map<Class<?>, Map<Class<?>, ModelLoader>> loaders;

    /**
     * The enclosing scope; null for top-level scopes and for every other kind.
     */
    public final SupplierHolder parent;
    /** The emoji font's metadata list (a ListTable), which GlyphTable reads its entries from. */
    public Object table;
    /**
     * Names bound in this scope; non-null only for kind 3, so getValue, set and newChild need a
     * kind 3 holder.
     */
    public final Map<String, ScriptValue> values;

    /**
     * The app's holder of services. App.onCreate sets the four suppliers before publishing it.
     */
    public SupplierHolder() {
        this.kind = 0;
        this.loaders = null;
        this.parent = null;
        this.values = null;
    }

    public SupplierHolder(Object executorProvider, Object backendProvider, Object schedulerProvider, Object guardProvider) {
        this.kind = 1;
        this.executorProvider = executorProvider;
        this.backendProvider = backendProvider;
        this.schedulerProvider = schedulerProvider;
        this.guardProvider = guardProvider;
        this.loaders = null;
        this.parent = null;
        this.values = null;
    }

    /**
     * A holder of the given kind: 2 is a model-loader registry (it starts with no loaders), 3 a
     * top-level script scope.
     */
    public SupplierHolder(int kind) {
        this.kind = kind;
        // Any kind other than 2 or 3 passed here gets neither map.
        this.loaders = kind == 2 ? new HashMap<>() : null;
        this.parent = null;
        this.values = kind == 3 ? new HashMap<>() : null;
    }

    private SupplierHolder(SupplierHolder parent) {
        this.kind = 3;
        this.loaders = null;
        this.parent = parent;
        this.values = new HashMap<>();
    }

    /**
     * The app's module of services, built on first use by the app services supplier.
     */
    public AppModule getComponent() {
        // A value of another type throws ClassCastException.
        return (AppModule) appServicesSupplier.getValue();
    }

    public ModelLoader loaderFor(Class<?> modelClass, Class<?> dataClass) {
        // Goes through buildLoader, so it takes the same lock on this holder.
        return buildLoader(modelClass, dataClass);
    }

    /**
     * The loader registered for the model and data classes; fails when there is none.
     */
    public synchronized ModelLoader buildLoader(Class<?> modelClass, Class<?> dataClass) {
        // A missing entry at either level leaves loader null: with only String to InputStream
        // registered, asking for (String, File) throws and names both classes.
        Map<Class<?>, ModelLoader> byData = loaders == null ? null : loaders.get(modelClass);
        ModelLoader loader = byData == null ? null : byData.get(dataClass);
        if (loader == null) {
            throw new IllegalStateException("Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
        }
        return loader;
    }

    /**
     * Visit of a Markdown syntax-tree node (commonmark's AbstractVisitor, which goes on to the
     * node's children): an InlineNode keeps no children, so the visit ends at the node.
     */
    public void visit(InlineNode node) {
    }

    /**
     * A child scope: names it doesn't define are looked up in this scope.
     */
    public SupplierHolder newChild() {
        // The child starts with no names of its own, so every lookup falls through to this scope
        // until something is defined in the child.
        return new SupplierHolder(this);
    }

    /**
     * The value of a name in this scope or the nearest enclosing one; undefined when none has it.
     */
    public ScriptValue getValue(String name) {
        for (SupplierHolder scope = this; scope != null; scope = scope.parent) {
            // This tests containsKey, not for null: a name bound to null stops the search and
            // returns null rather than UNDEFINED, and the nearest binding shadows any outer ones.
            if (scope.values.containsKey(name)) {
                return scope.values.get(name);
            }
        }
        return ScriptValue.UNDEFINED;
    }

    /**
     * Assigns in the nearest scope that defines the name, else defines it in this scope.
     */
    public void set(String name, ScriptValue value) {
        for (SupplierHolder scope = this; scope != null; scope = scope.parent) {
            // If the parent has x=1, child.set("x", 2) changes the parent's x, while
            // child.set("y", 3) defines y in the child only, unseen by the parent.
            if (scope.values.containsKey(name)) {
                scope.values.put(name, value);
                return;
            }
        }
        values.put(name, value);
    }
}
