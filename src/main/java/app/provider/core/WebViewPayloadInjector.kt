package app.provider.core

import android.webkit.WebView

class WebViewPayloadInjector(
    private val webViewPayloadStorage: PayloadStorage,
    private val enabled: Boolean
) {
    companion object

    /**
     * Does nothing when disabled. The script calls the handler by the name
     * "webViewPayloadHandler", which must match the name registered here.
     */
    fun installBridge(webView: WebView) {
        if (enabled) {
            injectPayloadScript(webView)
            webView.addJavascriptInterface(webViewPayloadStorage, "webViewPayloadHandler")
        }
    }

    // Wraps XMLHttpRequest so every request body is reported to the payload handler.
    fun injectPayloadScript(webView: WebView) {
        if (enabled) {
            // open keeps the method and URL on the request so send can report them with the body.
            // Empty or falsy bodies are not reported, and the original send runs either way.
            val js = "\n                                    XMLHttpRequest.prototype.origOpen = XMLHttpRequest.prototype.open; \n                                    XMLHttpRequest.prototype.open = function(method, url, async, user, password) { \n                                        this.payloadMethod = method;\n                                        this.payloadUrl = url;\n                                        this.origOpen(method, url, async, user, password);\n                                    }; \n                                    XMLHttpRequest.prototype.origSend = XMLHttpRequest.prototype.send; \n                                    XMLHttpRequest.prototype.send = function(body) {\n                                        if (body) {\n                                            webViewPayloadHandler.setPayload(this.payloadMethod, this.payloadUrl, body);\n                                        }\n                                        this.origSend(body);\n                                    };\n                               "
            webView.evaluateJavascript(js, null)
        }
    }
}
