/*
 * Builds an InternalCall only when called. Kind 0 makes an "internal.registerCallback" call
 * carrying the host's data; any other kind makes a call named after the host.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredInternalCall implements Callable {
  public final int kind;
  public InternalHost host;

  public DeferredInternalCall(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0: {
        InternalHost host = this.host;
        // Throws NullPointerException here if host was never set.
        host.getClass();
        InternalCall call = new InternalCall("internal.registerCallback");
        call.data = host.data;
        return call;
      }
      default: {
        return new InternalCall(this.host.name);
      }
    }
  }
}
