/*
 * kind selects which methods apply and how target, second and third are read. getValue treats
 * target as a Fragment and second as its binder. get needs kind 29 and builds a scheduler from its
 * three fields. collect combines target and second through the Function3 held in third. The casts
 * throw ClassCastException when a method meets another kind's fields.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * One class for several roles, picked by the constructor: the data access object of the
 * InstalledPack table (target is the database), a fragment's view binding held while its view
 * lives, a flow combining the latest values of two flows, and (kind 29) the provider of the
 * transport work scheduler.
 */
public final class ViewBindingProperty implements Flow {
    /**
     * The public constructors fix 0, 1 and 2; the four-argument one accepts any value, and only 29
     * enables get.
     */
    public final int kind;
    public final Object target;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Set on the first getValue and cleared when the view lifecycle reports ON_DESTROY, so it
     * never outlives its view.
     */
    private Object binding;

    /**
     * Data access object of the InstalledPack table in the given database.
     */
    public ViewBindingProperty(Object database) {
        this(database, null, null, null, 0);
    }

    /**
     * View binding of the fragment's view, made by binder from the view on first use.
     */
    public ViewBindingProperty(Fragment fragment, Function1 binder) {
        this(fragment, binder, null, null, 1);
    }

    /**
     * Emits transform(a, b) for the latest values of both flows, once each has emitted.
     */
    public ViewBindingProperty(Object first, Object second, Object transform) {
        this(first, second, transform, null, 2);
    }

    public ViewBindingProperty(Object first, Object second, Object third, int kind) {
        this(first, second, third, null, kind);
    }

    private ViewBindingProperty(Object target, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.target = target;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The binding of the fragment's current view. It is made again for a new view, and may not be
     * read once the view is destroyed.
     */
    public final Object getValue(Object thisRef, Object property) {
        // While the view lives, the cached binding is returned directly; the lifecycle check below
        // runs only when a new binding is made.
        Object cached = this.binding;
        if (cached != null) {
            return cached;
        }
        Fragment fragment = (Fragment) this.target;
        // getViewLifecycleOwner throws IllegalStateException if the fragment has no view yet.
        LifecycleOwner viewOwner = fragment.getViewLifecycleOwner();
        Lifecycle lifecycle = viewOwner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
        }
        View view = fragment.requireView();
        Object created = ((Function1) this.second).invoke(view);
        this.binding = created;
        // One observer is added per binding made, and it removes itself on destroy, so observers
        // don't pile up across view recreations.
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    // Clearing the binding makes the next getValue, after a new view is created,
                    // bind that new view.
                    ViewBindingProperty.this.binding = null;
                }
            }
        });
        return created;
    }

    /**
     * Kind 29: the transport's work scheduler, made from the context holder, the event store
     * provider and the clock.
     */
    public final Object get() {
        if (this.kind != 29) {
            throw new IllegalStateException("No provider role for kind " + this.kind);
        }
        // Both holders are read on every call, so each get builds a new TransportWorkScheduler.
        Context context = (Context) ((ValueHolder) this.target).get();
        return new TransportWorkScheduler(context, ((ProviderCache) this.second).get(), (TexturesFeature) this.third);
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // A new combined flow is built per collection, so every collector starts both upstream
        // flows itself.
        Flow combined = FlowKt.combine((Flow) this.target, (Flow) this.second, (Function3) this.third);
        return combined.collect(collector, continuation);
    }
}
