/*
 * Implementations test a TLS socket with matchesSocket and build a TlsSocketPlatform for it with
 * create.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

/**
 * Makes a TlsSocketPlatform for the sockets it accepts (okhttp's DeferredSocketAdapter.Factory).
 */
public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket sslSocket);

    TlsSocketPlatform create(SSLSocket sslSocket);
}
