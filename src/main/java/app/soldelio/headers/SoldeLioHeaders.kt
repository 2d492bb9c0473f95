package app.soldelio.headers

import abtest.IRoaABTestManager
import com.evtetra.common.di.ApplicationScope
import ir0.SoldeLioClient

@ApplicationScope
class SoldeLioHeaders(
    private val welteRenConstructorIOABTestManager: IRoaABTestManager,
    private val soldeLio: SoldeLioClient
) {

    /**
     * A null user id is sent as an empty value, so all three header keys are always present.
     */
    fun headers(): Map<String, String> {
        val clientIdHeader = "x-soldelio-client-id" to soldeLio.clientId()
        val sessionIdHeader = "x-soldelio-session-id" to soldeLio.sessionId().toString()
        val userIdHeader = "x-global-user-id" to (soldeLio.userId() ?: "")
        return mapOf(clientIdHeader, sessionIdHeader, userIdHeader)
    }

    /**
     * Returns null rather than an empty map when the test is inactive.
     */
    fun abTestHeaders(): Map<String, String>? =
        if (isAbTestActive()) headers() else null

    fun variantHeaders(): Map<String, String>? =
        if (isVariantActive()) headers() else null

    fun isAbTestActive(): Boolean =
        welteRenConstructorIOABTestManager.isTestActive()

    fun isVariantActive(): Boolean = welteRenConstructorIOABTestManager.isTestEnabled()

    /**
     * && binds tighter than ||. A variant request needs only the variant flag. A non-variant
     * request needs both an active test and allowAbTest.
     */
    fun shouldSendHeaders(isVariantRequest: Boolean, allowAbTest: Boolean) =
        isVariantRequest && isVariantActive() || !isVariantRequest && isAbTestActive() && allowAbTest
}
