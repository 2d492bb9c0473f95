/*
 * Holds one site's runtime settings and builds them from a server response. fromResponseModel
 * prefixes the two host strings with a scheme and passes the event switches through. It resolves
 * every other field from the optional custom values block, falling back to a fixed default when a
 * value is absent. loadedAt is stamped with the current time when the object is constructed.
 */
package com.garnora.granifysdk.config

import com.garnora.granifysdk.campaigns.slider.SafeAreaOffsets
import com.garnora.granifysdk.campaigns.slider.sliderPositions.MinimumSizes
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.requests.granify.config.DisabledFeature
import com.garnora.granifysdk.requests.granify.config.SiteConfigurationResponseModel
import com.garnora.granifysdk.requests.granify.config.SiteCustomValues
import java.util.Date

/**
 * Because loadedAt is part of the data class's equality, two configurations built from the same
 * response in different milliseconds compare unequal.
 */
data class SiteConfiguration(
    val matchingServerAddress: String,
    val assetServerAddress: String,

    val sendToEventsSwitches: SendToEventsSwitches,
    val closeButtonStyle: CloseButtonStyle,
    val httpLogLevel: com.garnora.granifysdk.logging.Level,
    val consoleLogLevel: com.garnora.granifysdk.logging.Level,
    val disabledFeatures: ArrayList<DisabledFeature>,
    val minSliderSize: MinimumSizes,
    val safeAreaOffsets: ArrayList<SafeAreaOffsets>,
    val simpleMatchingGroups: Boolean,
    val clearRestrictedOnTPV: Boolean,
    val sliderShowCooldownIntervals: ArrayList<Int>,
    val inlineAnimationDuration: Long,
    val resetProductOnDupTPV: Boolean,
    val allowDuplicatePageViewCalls: Boolean,
    val pageScrapeOnResponseIntervals: ArrayList<Int>,

    val loadedAt: Date = Date(),
) {

    companion object {

        fun fromResponseModel(responseModel: SiteConfigurationResponseModel): SiteConfiguration {

            val matchingServerAddress = "https:" + responseModel.matchingHost
            val assetServerAddress = "https:" + responseModel.assetHost
            val sendToEventsSwitches = responseModel.sendToEventsSwitches
            // When the response has no custom values block, every field below takes its default.
            val customValues: SiteCustomValues? = responseModel.customValues

            val closeButtonStyle = customValues?.closeButtonStyle ?: CloseButtonStyle.DEFAULT
            val httpLogLevel = customValues?.httpLogLevel ?: Level.WARN
            val consoleLogLevel = customValues?.consoleLogLevel ?: Level.DEBUG
            val disabledFeatures = customValues?.disabledFeatures ?: arrayListOf()
            val minSliderSize = customValues?.minSliderSize ?: com.garnora.granifysdk.campaigns.slider.sliderPositions.MinimumSizes()
            val safeAreaOffsets = customValues?.safeAreaOffsets ?: arrayListOf()
            val simpleMatchingGroups = customValues?.simpleMatchingGroups ?: true
            val clearRestrictedOnTPV = customValues?.clearRestrictedOnTPV ?: false
            val sliderShowCooldownIntervals = customValues?.sliderShowCooldownIntervals ?: arrayListOf()
            val inlineAnimationDuration = customValues?.inlineAnimationDuration ?: 850L
            val resetProductOnDupTPV = customValues?.resetProductOnDupTPV ?: false
            val allowDuplicatePageViewCalls = customValues?.allowDuplicatePageViewCalls ?: false
            // The elvis fallback fires only on null, so an empty list sent by the server stays
            // empty rather than becoming 1, 3, 5.
            val pageScrapeOnResponseIntervals = customValues?.pageScrapeOnResponseIntervals ?: arrayListOf(1, 3, 5)

            // Arguments are positional and must follow the declaration order; loadedAt is left out
            // so it takes the current time.
            return SiteConfiguration(
                matchingServerAddress,
                assetServerAddress,

                sendToEventsSwitches,
                closeButtonStyle,
                httpLogLevel,
                consoleLogLevel,
                disabledFeatures,
                minSliderSize,
                safeAreaOffsets,
                simpleMatchingGroups,
                clearRestrictedOnTPV,
                sliderShowCooldownIntervals,
                inlineAnimationDuration,
                resetProductOnDupTPV,
                allowDuplicatePageViewCalls,
                pageScrapeOnResponseIntervals,
            )
        }
    }
}
