/*
 * Exposes two methods to page JavaScript under the name "Android". Each call becomes a
 * DialogResult posted on the event bus: a cancel, or a success carrying the given text.
 */
package app.checkout5

import android.webkit.JavascriptInterface
import app.checkout11.DialogResult
import core.NamedJsInterface
import org.greenrobot.eventbus.EventBus

class JavascriptBridge(
    private val bus: EventBus
) : NamedJsInterface {
    @JavascriptInterface
    fun CancelpersTxt() {
        bus.post(DialogResult.Cancel())
    }

    @JavascriptInterface
    fun OutputpersTxt(text: String) {
        bus.post(DialogResult.Success(text))
    }


    override val name: String
        get() = "Android"
}
