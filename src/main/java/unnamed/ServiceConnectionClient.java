package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A single ServiceConnection with two behaviours chosen by mode: 0 from the SupplierHolder
 * constructor, 1 from the no-arg one. Mode 1 dereferences target, so target must be set before
 * connecting.
 */
public final class ServiceConnectionClient implements ServiceConnection {
    public final int mode;
    public Object target;

    public ServiceConnectionClient() {
        this.mode = 1;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder service) {
        switch (this.mode) {
            case 0:
                SupplierHolder supplierHolder = (SupplierHolder) this.target;
                StringBuilder sb = new StringBuilder("Connected to SessionLifecycleService. Queue size ");
                sb.append(((LinkedBlockingDeque) supplierHolder.queue).size());
                Log.d("SessionLifecycleClient", sb.toString());
                // A Messenger over the binder is stored so later sends can reach the service.
                supplierHolder.messenger = new Messenger(service);
                // Messages queued while disconnected are drained into a list and sent from a
                // coroutine instead of on this callback.
                ArrayList arrayList = new ArrayList();
                ((LinkedBlockingDeque) supplierHolder.queue).drainTo(arrayList);
                BuildersKt.launch(ScopeFactory.create((CoroutineContext) supplierHolder.context), null, null, new QueuedMessageSender(supplierHolder, arrayList, null), 3);
                return;
            default:
                Log.d("Kiwi", "CommandServiceClient: onServiceConnected");
                BlockingQueue queue = (LinkedBlockingQueue) ((FlowCollectorAdapter) this.target).queue;
                CommandServiceProxy proxy;
                if (service == null) {
                    proxy = null;
                } else {
                    // A same-process binder yields its local interface directly; otherwise a new
                    // proxy wraps the remote binder.
                    IInterface localInterface = service.queryLocalInterface("com.amazon.venezia.command.CommandService");
                    if (localInterface != null && localInterface instanceof CommandServiceProxy) {
                        proxy = (CommandServiceProxy) localInterface;
                    } else {
                        proxy = new CommandServiceProxy();
                        proxy.remote = service;
                    }
                }
                // The proxy is handed over through the blocking queue to whichever consumer takes
                // it.
                queue.add(proxy);
                return;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        switch (this.mode) {
            case 0:
                Log.d("SessionLifecycleClient", "Disconnected from SessionLifecycleService");
                SupplierHolder supplierHolder = (SupplierHolder) this.target;
                // Clearing the messenger marks the session service as disconnected.
                supplierHolder.messenger = null;
                supplierHolder.getClass();
                return;
            default:
                Log.d("Kiwi", "CommandServiceClient: onServiceDisconnected!!!");
                return;
        }
    }

    public ServiceConnectionClient(SupplierHolder supplierHolder) {
        this.mode = 0;
        this.target = supplierHolder;
    }
}
