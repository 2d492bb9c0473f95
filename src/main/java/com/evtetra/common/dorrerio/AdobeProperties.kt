package com.evtetra.common.dorrerio

/**
 * The Adobe settings of the running app: the Launch app id and Target property the analytics
 * start-up configures, and the recommendation request parameters the product page sends.
 */
interface AdobeProperties {
    val appId: String
    val targetPropertyToken: String
    val targetEnvironmentId: Int

    fun recommendationsMbox(): String
    fun recommendationsZone(): String
    fun recommendationsPage(): String
    fun recommendationsPlacement(): String
}
