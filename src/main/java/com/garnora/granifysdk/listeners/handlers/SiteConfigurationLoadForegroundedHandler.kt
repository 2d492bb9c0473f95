/*
 * Reloads the site configuration only after more than one minute (60,000 ms) has passed since it
 * was last loaded. A configuration that has never been loaded always triggers a reload. The stored
 * configuration is replaced only when the synchronous request returns a non-null result, and a
 * null result leaves the old one in place.
 */
package com.garnora.granifysdk.listeners.handlers

import com.garnora.granifysdk.ActivatedSDKContext
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import java.util.Date

internal class SiteConfigurationLoadForegroundedHandler(
    private val activatedSDKContext: ActivatedSDKContext
): ThrottledForegroundedHandler(60 * 1 * 1000 /*1 minute*/) {

    override fun lastUpdated(): Date? {
        return activatedSDKContext.sdkConfiguration.siteConfiguration.loadedAt
    }

    override fun processThrottled() {
        Logger.write({"Processing lifecycle event: SiteConfigurationLoadForegroundedHandler"}, Level.DEBUG)
        activatedSDKContext.siteConfigRequester.tryLoadSynchronous()?.let {
            Logger.write({ "Updating site configuration" }, Level.DEBUG)
            activatedSDKContext.sdkConfiguration.siteConfiguration = it
        }
    }
}
