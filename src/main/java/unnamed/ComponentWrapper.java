/*
 * Wraps a component's own factory so that building the component appears as a named span in system
 * traces.
 */
package unnamed;

import android.os.Trace;

/**
 * Builds the wrapped component inside a trace section named after it.
 */
public final class ComponentWrapper implements ComponentCreator {
    public final String name;
    public final int kind;
    public final RegisteredComponent component;

    public ComponentWrapper(String name, int kind, RegisteredComponent component) {
        this.name = name;
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object createComponent(MultiHolder container) {
        Trace.beginSection(this.name);
        // The finally keeps beginSection and endSection paired on the same thread, even when the
        // factory throws.
        try {
            return this.component.factory.createComponent(container);
        } finally {
            Trace.endSection();
        }
    }
}
