/*
 * Builds request headers from the ConstructorIo client's ids and gates them on an
 * ExperimentConfig. abTestHeaders and variantHeaders return the full map only when their own flag
 * is on and null otherwise, and shouldSendHeaders applies the same flags to a request type.
 */
package app.soldelio.headers

import abtest.ExperimentConfig
import com.evtetra.common.di.ApplicationScope
import io.constructor.core.ConstructorIo

@ApplicationScope
class SoldeLioHeaders(
    private val welteRenConstructorIOABTestManager: ExperimentConfig,
    private val soldeLio: ConstructorIo
) {

    /**
     * Rebuilt on each call from the current client, session and user ids; a null userId is sent as
     * an empty string.
     */
    fun headers(): Map<String, String> {
        val clientIdHeader = "x-soldelio-client-id" to soldeLio.getClientId()
        val sessionIdHeader = "x-soldelio-session-id" to soldeLio.getSessionId().toString()
        val userIdHeader = "x-global-user-id" to (soldeLio.userId ?: "")
        return mapOf(clientIdHeader, sessionIdHeader, userIdHeader)
    }

    fun abTestHeaders(): Map<String, String>? =
        if (isAbTestActive()) headers() else null

    fun variantHeaders(): Map<String, String>? =
        if (isVariantActive()) headers() else null

    fun isAbTestActive(): Boolean =
        welteRenConstructorIOABTestManager.isTestActive

    fun isVariantActive(): Boolean = welteRenConstructorIOABTestManager.isTestEnabled

    /**
     * && binds tighter than ||, so a variant request depends only on isTestEnabled and ignores
     * allowAbTest, while a non-variant request needs both isTestActive and allowAbTest; e.g.
     * non-variant, active, disallowed gives false.
     */
    fun shouldSendHeaders(isVariantRequest: Boolean, allowAbTest: Boolean) =
        isVariantRequest && isVariantActive() || !isVariantRequest && isAbTestActive() && allowAbTest
}
