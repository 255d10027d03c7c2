/*
 * Adapts Android's SSLSockets API to the TlsSocketPlatform interface for ALPN. It is usable when
 * Platform.isDalvik() holds and SDK_INT is at least 29. configureTls turns on session tickets and
 * writes the protocol names into the socket's SSL parameters. After the handshake,
 * getSelectedProtocol reads back the protocol that was chosen.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import kotlin.jvm.internal.Intrinsics;

public final class AlpnSocketAdapter implements TlsSocketPlatform {
    @Override // unnamed.TlsSocketPlatform
    public final boolean isSupported(SSLSocket socket) {
        return SSLSockets.isSupportedSocket(socket);
    }

    @Override // unnamed.TlsSocketPlatform
    public final String getSelectedProtocol(SSLSocket socket) {
        String applicationProtocol = socket.getApplicationProtocol();
        // Null and the empty string both mean no protocol was negotiated, so both are reported as
        // null.
        if (applicationProtocol == null ? true : applicationProtocol.equals("")) {
            return null;
        }
        return applicationProtocol;
    }

    @Override // unnamed.TlsSocketPlatform
    public final boolean supportsAlpn() {
        return Platform.isDalvik() && Build.VERSION.SDK_INT >= 29;
    }

    @Override // unnamed.TlsSocketPlatform
    public final void configureTls(SSLSocket socket, String hostname, List protocols) {
        // A null protocol list throws here, before the socket is touched.
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        try {
            SocketUtils.enableSessionTickets(socket);
            SSLParameters sSLParameters = socket.getSSLParameters();
            // The converted names are copied into a String[] because setApplicationProtocols takes
            // an array.
            Object array = Platform.toProtocolNames(protocols).toArray(new String[0]);
            sSLParameters.setApplicationProtocols((String[]) array);
            // The parameters are fetched, changed and written back, because getSSLParameters
            // returns a copy and edits to it have no effect until set again.
            socket.setSSLParameters(sSLParameters);
        } catch (IllegalArgumentException e) {
            // The interface method declares no checked exceptions, so the IOException is thrown unchecked
            throw sneakyThrow(new IOException("Android internal error", e));
        }
    }

    /**
     * Rethrows any Throwable without declaring it. The RuntimeException return type only lets
     * callers write "throw sneakyThrow(...)"; the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
