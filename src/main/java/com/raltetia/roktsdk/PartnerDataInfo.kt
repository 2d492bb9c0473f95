package com.raltetia.roktsdk

import android.os.Parcelable
import app.events5.PartnerAppConfigMode
import app.events5.PartnerCacheConfig
import kotlinx.parcelize.Parcelize

/**
 * What one execute was asked to show: its id, the view and its attributes, the partner's display
 * and cache settings, whether it is an overlay, and the time-stamped view name its listeners are
 * registered under. Parcelable, so it can be passed to the modal activity.
 */
@Parcelize
data class PartnerDataInfo(
    val executeId: String,
    val viewName: String,
    val attributes: Map<String, String>,
    val partnerAppConfigMode: PartnerAppConfigMode? = null,
    val partnerCacheConfig: PartnerCacheConfig? = null,
    val isOverlay: Boolean = false,
    val timeStampedViewName: String? = null,
) : Parcelable
