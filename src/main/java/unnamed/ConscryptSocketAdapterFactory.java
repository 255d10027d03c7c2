/*
 * Supplies a Conscrypt-backed TLS platform for a socket only when ConscryptCheck reports support
 * and Conscrypt itself recognises the socket as one of its own.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        boolean isEnabled = ConscryptStatus.enabled;
        return ConscryptCheck.isSupported() && Conscrypt.isConscrypt(socket);
    }

    @Override
    public final TlsSocketPlatform create(SSLSocket socket) {
        return new ConscryptTlsPlatform();
    }
}
