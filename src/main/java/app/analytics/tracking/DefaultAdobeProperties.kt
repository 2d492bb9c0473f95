/*
 * Supplies constant Adobe property values that never vary at runtime: appId is a fixed text, the
 * target token and all four recommendation getters are blank, and the environment id is zero.
 */
package app.analytics.tracking

import com.evtetra.common.dorrerio.AdobeProperties

class DefaultAdobeProperties : AdobeProperties {
    override val targetPropertyToken: String
        get() = ""
    override val targetEnvironmentId: Int
        get() = 0
    override fun recommendationsMbox(): String = ""
    override fun recommendationsZone(): String = ""
    override fun recommendationsPage(): String = ""
    override fun recommendationsPlacement(): String = ""
    override val appId: String
        get() = "ADOBE_LAUNCH_ENVIRONMENT_ID"
}
