/*
 * Packs several unrelated roles into one class, chosen by kind, and store, holder and busy mean
 * something different in each. Kind 0 is the context-wide singleton from getInstance. Kind 1 is a
 * named result carrying an exception, and EMPTY is one of these. Kind 2 builds a Glide registry
 * lazily through get, and kind 4 sends a one-way binder call. The int constructor makes either a
 * callback queue (5) or paired target sets (any other value). No method checks kind, so a caller
 * must use only the methods that match the instance, or a cast fails.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Trace;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public class ComponentRegistry implements ValueSource {
    public static volatile ComponentRegistry instance;
    public static final ComponentRegistry EMPTY = new ComponentRegistry(true, null, null);
    public Object store;
    public final Object holder;
    public final int kind;
    public boolean busy;

    public static ComponentRegistry getInstance(Context context) {
        // The volatile field makes the unsynchronized first read see a fully built object. The
        // second check inside the lock stops two threads from each creating an instance.
        if (instance == null) {
            synchronized (ComponentRegistry.class) {
                if (instance == null) {
                    // Holding the application context keeps the singleton from retaining the
                    // caller's Activity or other short-lived context.
                    instance = new ComponentRegistry(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public ComponentRegistry(TaggedWrapper store, Slot[] holder, boolean flag) {
        this.kind = 4;
        this.store = store;
        this.holder = holder;
        // busy starts true only when holder is non-null and flag is true.
        this.busy = holder != null && flag;
    }

    public boolean removeTarget(RequestTarget target) {
        boolean removeFromTargets;
        if (target == null) {
            return true;
        }
        removeFromTargets = ((Set) this.holder).remove(target);
        // store.remove runs on every call before the && is evaluated, so the target leaves both
        // sets. The result is true if either set held it, and only then is the target cleared.
        if (!((Set) this.store).remove(target) && !removeFromTargets) {
            removeFromTargets = false;
        } else {
            removeFromTargets = true;
        }
        if (removeFromTargets) {
            target.clear();
        }
        return removeFromTargets;
    }

    public void sendRequest(Request request, Callback callback) {
        try {
            TaggedWrapper wrapper = (TaggedWrapper) ((TaggedWrapper) this.store).payload;
            // Throws NullPointerException here when the inner payload is null, before any Parcel
            // is obtained.
            wrapper.getClass();
            BinderProxy binder = (BinderProxy) ((ProxyHolder) request).unwrap();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(binder.interfaceToken);
            int flags = ParcelConstants.FLAG;
            ItemListParcelable item = (ItemListParcelable) wrapper.payload;
            // A 0 or 1 marker comes before the item so the receiver can tell a missing item from a
            // written one.
            if (item == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                item.writeToParcel(parcel, 0);
            }
            try {
                // Uses transaction code 1 with flag 1 (IBinder.FLAG_ONEWAY) and no reply Parcel.
                // The finally recycles the Parcel even if transact throws.
                binder.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            callback.task.setResult(null);
        } catch (Throwable th) {
            // Any failure, checked exceptions included, propagates unwrapped, and the callback's
            // task is then left without a result.
            throw rethrowUnchecked(th);
        }
    }

    public String getName() {
        return (String) this.holder;
    }

    public void addCallback(ResultListener2 listener) {
        synchronized (this.holder) {
            if (((ArrayDeque) this.store) == null) {
                this.store = new ArrayDeque();
            }
            ((ArrayDeque) this.store).add(listener);
        }
    }

    public void drainCallbacks(Task2 task) {
        synchronized (this.holder) {
            // busy marks a drain in progress: a second caller returns at once, and the active loop
            // runs its queued listeners.
            if (((ArrayDeque) this.store) == null || this.busy) {
                return;
            }
            this.busy = true;
        }
        while (true) {
            ResultListener2 listener;
            // The lock is held only while polling, so listeners run unlocked and other threads can
            // keep adding. Listeners added meanwhile are drained by the same loop, and busy clears
            // only once the queue is empty.
            synchronized (this.holder) {
                listener = (ResultListener2) ((ArrayDeque) this.store).poll();
                if (listener == null) {
                    this.busy = false;
                    return;
                }
            }
            listener.onResult(task);
        }
    }

    @Override
    public Object get() {
        // Here busy guards against get being re-entered while the registry is being built. The
        // finally resets it even if building throws.
        if (this.busy) {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }
        Trace.beginSection("Glide registry");
        this.busy = true;
        try {
            return Decoder.build((com.bumptech.glide.Glide) this.holder, (ArrayList) this.store);
        } finally {
            this.busy = false;
            Trace.endSection();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                return super.toString() + "{numRequests=" + ((Set) this.holder).size() + ", isPaused=" + this.busy + "}";
            default:
                return super.toString();
        }
    }

    public ComponentRegistry(boolean flag, String str, Exception exc) {
        this.kind = 1;
        this.busy = flag;
        this.holder = str;
        this.store = exc;
    }

    public ComponentRegistry(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.holder = new Object();
                return;
            default:
                // holder keys targets weakly, so unreferenced ones can be collected, while store
                // keeps strong references; removeTarget removes from both.
                this.holder = Collections.newSetFromMap(new WeakHashMap());
                this.store = new HashSet();
                return;
        }
    }

    public ComponentRegistry(Context context) {
        this.kind = 0;
        this.store = new HashSet();
        ComponentSource source = new ComponentSource(new ContextComponent(context, 12));
        ComponentCallback callback = new ComponentCallback(this);
        // SDK_INT 24 and above uses FlagFactory and older versions use ConnectivityMonitor; both
        // get the same source and callback.
        this.holder = Build.VERSION.SDK_INT >= 24 ? new FlagFactory(source, callback) : new ConnectivityMonitor(context, source, callback);
    }

    public ComponentRegistry(com.bumptech.glide.Glide glide, ArrayList modules, CommonUtils utils) {
        this.kind = 2;
        this.holder = glide;
        this.store = modules;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // Generic erasure makes this cast unchecked, so th is thrown as it is, and the caller's
        // throw statement only satisfies the compiler.
        throw (T) th;
    }
}
