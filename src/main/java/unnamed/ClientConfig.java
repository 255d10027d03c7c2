package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class ClientConfig {
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public AppComponentProvider certificateChainCleaner;
    public final SupplierHolder connectionPool = new SupplierHolder(8);
    public final CallDispatcher dispatcher = new CallDispatcher(19);
    public final ArrayList interceptors = new ArrayList();
    public final ArrayList networkInterceptors = new ArrayList();
    public final MultiRoleHandler eventListenerFactory = new MultiRoleHandler(16);
    public final boolean retryOnConnectionFailure;
    public final MultiTypeAdapter authenticator;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final MultiTypeAdapter cookieJar;
    public final ExtrasKey dns;
    public final MultiTypeAdapter proxyAuthenticator;
    public final SocketFactory socketFactory;
    public final List connectionSpecs;
    public final List protocols;
    public final ProxyPolicy proxySelector;
    public final PinningPolicy certificatePinner;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;

    public ClientConfig() {
        this.retryOnConnectionFailure = true;
        this.authenticator = MultiTypeAdapter.TYPE_1;
        this.followRedirects = true;
        this.followSslRedirects = true;
        this.cookieJar = MultiTypeAdapter.TYPE_2;
        this.dns = ExtrasKey.DEFAULT;
        this.proxyAuthenticator = this.authenticator;
        this.socketFactory = SocketFactory.getDefault();
        this.connectionSpecs = NetworkClient.DEFAULT_CONNECTION_SPECS;
        this.protocols = NetworkClient.DEFAULT_PROTOCOLS;
        this.proxySelector = ProxyPolicy.SYSTEM;
        this.certificatePinner = PinningPolicy.DEFAULT;
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
    }
}
