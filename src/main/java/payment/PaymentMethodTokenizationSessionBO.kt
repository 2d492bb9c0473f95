/*
 * Tokenization session data: session id, landing page and redirect URL.
 */
package payment

data class PaymentMethodTokenizationSessionBO(val sessionId: String,
                                              val landingPage: String,
                                              val redirectUrl: String) {
    companion object {
        /**
         * All-blank instance usable as a non-null placeholder.
         */
        @JvmStatic
        val EMPTY = PaymentMethodTokenizationSessionBO("", "", "")
    }
}
