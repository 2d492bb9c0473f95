package com.garnora.granifysdk.config

import android.content.Context
import com.garnora.granifysdk.models.SiteIdentifier

/**
 * Public class used to configure the SDK.
 *
 * @param applicationContext Android [Context].
 * @param siteId [SiteIdentifier] of the site.
 * @param childSiteId Optional child [SiteIdentifier].
 * @param codeVersion Optional [String] used to provide the version of the app using the Granify SDK.
 *
 */
data class GranifyConfiguration @JvmOverloads constructor(
    val applicationContext: Context,
    val siteId: SiteIdentifier,
    val childSiteId: SiteIdentifier? = null,
    val codeVersion: String = "unknown",
)
