package scamodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The strong-customer-authentication challenge that a 202 response carries in its x-sca-* headers.
 * It travels to the challenge screen as a parcel; the WebView posts the bank request to the url.
 */
@Parcelize
data class ErrorDetails(
    private val url: String,
    val referenceId: String,
    val bankRequest: String,
    val data1: String,
    val tokenProviderCode: String,
) : Parcelable {

    fun getUrl(): String = url
}
