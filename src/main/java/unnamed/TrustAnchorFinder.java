package unnamed;

import java.security.cert.X509Certificate;

/**
 * Has a single method, so a lambda can implement it.
 */
public interface TrustAnchorFinder {

    /**
     * Finds the certificate that issued and signed the given certificate.
     */
    X509Certificate findByIssuerAndSignature(X509Certificate certificate);
}
