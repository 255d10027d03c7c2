/*
 * Holds the settings for building an OkHttp client, with the defaults set by the constructor. The
 * three TLS fields (sslSocketFactory, trustManager, certificateChainCleaner) are non-final and
 * left null, so they are the only settings that can be changed after construction. Every other
 * field is final and fixed when the object is created.
 */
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
    public final okhttp3.Dispatcher dispatcher = new okhttp3.Dispatcher();
    public final ArrayList interceptors = new ArrayList();
    public final ArrayList networkInterceptors = new ArrayList();
    public final MultiRoleHandler eventListenerFactory = new MultiRoleHandler(16);
    public final boolean retryOnConnectionFailure;
    public final MultiTypeAdapter authenticator;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final MultiTypeAdapter cookieJar;
    public final okhttp3.Dns dns;
    public final MultiTypeAdapter proxyAuthenticator;
    public final SocketFactory socketFactory;
    public final List connectionSpecs;
    public final List protocols;
    public final java.net.ProxySelector proxySelector;
    public final okhttp3.CertificatePinner certificatePinner;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;

    /**
     * Every final field gets a fixed default here, so two configs built this way differ only in
     * what is later assigned to the TLS fields.
     */
    public ClientConfig() {
        this.retryOnConnectionFailure = true;
        this.authenticator = MultiTypeAdapter.TYPE_1;
        this.followRedirects = true;
        this.followSslRedirects = true;
        this.cookieJar = MultiTypeAdapter.TYPE_2;
        this.dns = okhttp3.Dns.SYSTEM;
        // Proxy authentication reuses the same object as authenticator instead of taking a default
        // of its own.
        this.proxyAuthenticator = this.authenticator;
        this.socketFactory = SocketFactory.getDefault();
        // Connection specs and protocols are taken from OkHttpClient's own defaults, so they match
        // what a plain OkHttpClient would use.
        this.connectionSpecs = okhttp3.OkHttpClient.Companion.getDEFAULT_CONNECTION_SPECS$okhttp();
        this.protocols = okhttp3.OkHttpClient.Companion.getDEFAULT_PROTOCOLS$okhttp();
        this.proxySelector = java.net.ProxySelector.getDefault();
        this.certificatePinner = okhttp3.CertificatePinner.DEFAULT;
        // 10000 matches OkHttp's default timeout of 10 seconds, given in milliseconds, and the
        // same value is used for connect, read and write.
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
    }
}
