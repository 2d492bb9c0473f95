package tls

import java.security.PrivateKey
import java.security.cert.X509Certificate

/**
 * Holds certificate credentials and associated key.
 */
class CertificateCredentials {
    /**
     * Certificate chain
     */
    var certificates: Array<X509Certificate>? = null
        /**
         * Both stay null unless set inside this class, so readers must handle null.
         */
        private set
    /**
     * Private key
     */
    var privateKey: PrivateKey? = null
        private set
}
