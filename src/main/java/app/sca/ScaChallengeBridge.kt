package app.sca

import android.webkit.WebView
import androidx.lifecycle.w_2
import scamodel.ErrorDetails
import scamodel.ScaResult

interface ScaChallengeBridge {
    /**
     * Emits the result that the page loaded by attach passes back.
     */
    fun getLiveData(): w_2<ScaResult>
    fun attach(webView: WebView, scaChallengeBO: ErrorDetails)
}
