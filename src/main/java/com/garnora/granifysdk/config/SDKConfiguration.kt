package com.garnora.granifysdk.config

import android.content.Context
import com.garnora.granifysdk.models.MatchingGroup

/**
 * Internal SDK configuration built from the public [GranifyConfiguration] and the [SiteConfiguration].
 */
class SDKConfiguration {
    val applicationContext: Context
    /**
     * These are fixed SDK values and do not come from the public configuration's codeVersion.
     */
    val protocolVersion: Int = 233
    val codeVersion: String = "3.5.0"

    // A simple setter would not be thread safe which is why this uses the synchronized annotation
    @get:Synchronized
    @set:Synchronized
    var siteConfiguration: SiteConfiguration

    /**
     * When this is null, no custom group assignment provider is used. Only the shown code sets it,
     * once, in the constructor.
     */
    val groupAssignmentProvider: (() -> MatchingGroup)?

    /**
     * Simple initializer
     */
    constructor(
        publicConfig: GranifyConfiguration,
        siteConfig: SiteConfiguration,
        provider: (() -> MatchingGroup)? = null,
    ) {
        applicationContext = publicConfig.applicationContext
        // Assigning in the constructor also goes through the synchronized setter.
        siteConfiguration = siteConfig
        groupAssignmentProvider = provider
    }
}
