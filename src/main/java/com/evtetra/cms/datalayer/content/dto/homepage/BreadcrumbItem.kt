/*
 * Holds one breadcrumb link that can be passed between Android components as a Parcelable, with
 * each property read from the JSON key of the same name. Flags default to false and strings to
 * null, but an explicit JSON null still gives null, so every type is nullable.
 */
package com.evtetra.cms.datalayer.content.dto.homepage

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BreadcrumbItem(
    @Expose @SerializedName("externalLink") val externalLink: Boolean? = false,
    @Expose @SerializedName("bambuserWebView") val bambuserWebView: Boolean? = false,
    @Expose @SerializedName("target") val target: String? = null,
    @Expose @SerializedName("doNotTransform") val doNotTransform: Boolean? = false,
    @Expose @SerializedName("linkUrl") val linkUrl: String? = null,
    @Expose @SerializedName("isOpenInOverlay") val isOpenInOverlay: Boolean? = false,
    @Expose @SerializedName("isWebView") val isWebView: Boolean? = false,
    @Expose @SerializedName("isOpenInIframe") val isOpenInIframe: Boolean? = false,
    @Expose @SerializedName("linkText") val linkText: String? = null,
) : Parcelable {

    companion object {

        /**
         * Shared instance holding every default, exposed to Java as a static field.
         */
        @JvmField
        val EMPTY = BreadcrumbItem()
    }
}
