/*
 * Contract for loading an SCA challenge into a WebView and observing results.
 */
package app.sca

import android.webkit.WebView
import androidx.lifecycle.LiveData
import scamodel.ErrorDetails
import scamodel.ScaResult

interface ScaChallengeBridge {
    fun getLiveData(): LiveData<ScaResult>
    fun attach(webView: WebView, scaChallengeBO: ErrorDetails)
}
