package app.data

import java.net.URLEncoder
import scamodel.ErrorDetails

/**
 * Builds the form that the challenge WebView posts to the bank's challenge url: the bank request
 * as PaReq, the challenge's data as MD (the bank hands it back with PaRes) and the page that
 * receives the bank's answer as TermUrl, URL-encoded.
 */
class ScaWebViewPostFormCreator(private val termUrl: String) {

    fun createForm(details: ErrorDetails): String = listOf(
        "PaReq" to details.bankRequest,
        "MD" to details.data1,
        "TermUrl" to termUrl,
    ).joinToString("&") { (name, value) -> name + "=" + URLEncoder.encode(value, "UTF-8") }
}
