package app.analytics.tracking

import com.evtetra.common.dorrerio.AdobeProperties

class DefaultAdobeProperties : AdobeProperties {
    override val token: String
        get() = ""
    override val claimStatus: Int
        get() = 0
    override val prefix: String
        get() = ""
    override val associatedName: String
        get() = ""
    /**
     * Every other property is an empty string or zero. Only this one returns a fixed non-empty
     * value.
     */
    override val url: String
        get() = "ADOBE_LAUNCH_ENVIRONMENT_ID"
}
