/*
 * Runs an SCA challenge in a WebView: attach exposes this object to page script as "Android" and
 * posts a form built from the challenge to its URL, and page calls to OutputData publish a
 * ScaResult.
 */
package app.sca

import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.data.ScaWebViewPostFormCreator
import com.evtetra.common.utils.SingleLiveEvent
import scamodel.ErrorDetails
import scamodel.ScaResult

class ScaChallengeBridgeImpl(private val formCreator: ScaWebViewPostFormCreator) : ScaChallengeBridge {
    private val liveEvent = SingleLiveEvent<ScaResult>()

    override fun getLiveData(): SingleLiveEvent<ScaResult> = liveEvent

    @JavascriptInterface
    fun OutputData(paRes: String?, md: String?) {
        val result = ScaResult(paRes.orEmpty(), md.orEmpty())
        liveEvent.postValue(result)
    }

    override fun attach(webView: WebView, scaChallengeBO: ErrorDetails) {
        webView.apply {
            // This is added before postUrl, because a WebView exposes new interfaces only to pages
            // loaded afterwards.
            addJavascriptInterface(this@ScaChallengeBridgeImpl, "Android")
            val formData = formCreator.createForm(scaChallengeBO)
            postUrl(scaChallengeBO.getUrl(), formData.toByteArray())
        }
    }
}
