/*
 * Adapts TLS sockets by creating a platform-specific delegate from the factory the first time a
 * matching socket is seen. Protocol queries and TLS setup are then routed to that delegate.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;
import kotlin.jvm.internal.Intrinsics;

public final class LazyDelegatingSocketAdapter implements TlsSocketPlatform {
    public final SocketAdapterFactory factory;
    public TlsSocketPlatform delegate;

    public LazyDelegatingSocketAdapter(SocketAdapterFactory factory) {
        this.factory = factory;
    }

    /**
     * Synchronized so that only one delegate is ever created. Once it exists it is returned for
     * every socket, even one the factory would not match; before that, a non-matching socket
     * yields null.
     */
    public final synchronized TlsSocketPlatform getDelegate(SSLSocket sSLSocket) {
        if (this.delegate == null && this.factory.matchesSocket(sSLSocket)) {
            this.delegate = this.factory.create(sSLSocket);
        }
        return this.delegate;
    }

    @Override // unnamed.TlsSocketPlatform
    public final boolean isSupported(SSLSocket sSLSocket) {
        // Support is decided by the factory alone, without creating the delegate.
        return this.factory.matchesSocket(sSLSocket);
    }

    @Override // unnamed.TlsSocketPlatform
    public final boolean supportsAlpn() {
        return true;
    }

    @Override // unnamed.TlsSocketPlatform
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        TlsSocketPlatform delegate = getDelegate(sSLSocket);
        // With no delegate there is no selected protocol to report.
        if (delegate != null) {
            return delegate.getSelectedProtocol(sSLSocket);
        }
        return null;
    }

    @Override // unnamed.TlsSocketPlatform
    public final void configureTls(SSLSocket sSLSocket, String str, List list) {
        Intrinsics.checkNotNullParameter(list, "protocols");
        TlsSocketPlatform delegate = getDelegate(sSLSocket);
        // Without a delegate the socket is left unconfigured, although the protocol list is still
        // null-checked first.
        if (delegate != null) {
            delegate.configureTls(sSLSocket, str, list);
        }
    }
}
