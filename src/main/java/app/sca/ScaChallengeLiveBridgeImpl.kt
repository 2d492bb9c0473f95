/*
 * Posts a form built from an SCA challenge to the challenge URL in a WebView, with this object
 * registered under "Android" so page script can call OutputData. Each call turns null values into
 * empty strings, wraps them in a ScaResult and emits it through a single-delivery event exposed as
 * plain LiveData.
 */
package app.sca

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.lifecycle.LiveData
import app.data.PaymentScaConfig
import app.data.ScaWebViewPostFormCreator
import com.evtetra.common.utils.SingleLiveEvent
import scamodel.ErrorDetails
import scamodel.ScaResult

class ScaChallengeLiveBridgeImpl(
    private val formCreator: ScaWebViewPostFormCreator,
    private val pspScaConfig: PaymentScaConfig,
) : ScaChallengeLiveBridge {
    private val liveEvent = SingleLiveEvent<ScaResult>()

    override fun getLiveData(): LiveData<ScaResult> = liveEvent

    @JavascriptInterface
    fun OutputData(paRes: String?, md: String?) {
        val result = ScaResult(paRes.orEmpty(), md.orEmpty())
        // postValue is used instead of setValue because JavaScript interface methods run on a
        // background thread, not the main one.
        liveEvent.postValue(result)
    }

    override fun attach(webView: WebView, scaChallengeBO: ErrorDetails) {
        webView.apply {
            addJavascriptInterface(this@ScaChallengeLiveBridgeImpl, "Android")
            val formData = formCreator.createForm(scaChallengeBO)
            postUrl(scaChallengeBO.getUrl(), formData.toByteArray())
        }
    }
}
