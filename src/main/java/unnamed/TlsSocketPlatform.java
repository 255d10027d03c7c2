package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Platform hooks for configuring TLS and ALPN on SSL sockets.
 */
public interface TlsSocketPlatform {
    boolean isSupported(SSLSocket sslSocket);

    String getSelectedProtocol(SSLSocket sslSocket);

    boolean supportsAlpn();

    void configureTls(SSLSocket sslSocket, String hostname, List protocols);
}
