/*
 * Pluggable TLS helper contract: report support, match a socket, configure extensions for a
 * hostname, read the selected protocol.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {
    void configureTlsExtensions(SSLSocket sslSocket, String hostname, List list);
    String getSelectedProtocol(SSLSocket sslSocket);
    boolean isSupported();
    boolean matchesSocket(SSLSocket sslSocket);
}
