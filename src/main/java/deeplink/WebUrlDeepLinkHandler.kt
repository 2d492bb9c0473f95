/*
 * Opens a web view for a URL carried in the link, but only after the URL passes an XSS check.
 * Missing or rejected URLs give a no-op action. The URL is the first non-empty value of url,
 * contentURL and alternateURL, and the title defaults to empty.
 */
package deeplink

import android.net.Uri

import com.evtetra.common.support.RemoteHandledExceptionLogger

import deeplink.execution.DeepLinkAction
import app.navigation2.StepFactory
import logging.Logger
import xss.XssAttemptException as UnsafeUrlException
import xss.XssValidator as UrlSafetyChecker

class WebUrlDeepLinkHandler(
    private val factory: StepFactory,
    private val uri: Uri,
    private val remoteLogger: RemoteHandledExceptionLogger
) : DeepLinkHandler {

    private val loggerTag = WebUrlDeepLinkHandler::class.java.canonicalName

    private fun extractUrl(uri: Uri): String? {
        return uri.getQueryParameter("url").takeIf { !it.isNullOrEmpty() }
            ?: uri.getQueryParameter("contentURL").takeIf { !it.isNullOrEmpty() }
            ?: uri.getQueryParameter("alternateURL")
    }

    override fun navigate(): DeepLinkAction {
        val url = extractUrl(uri)
        val title = uri.getQueryParameter("title").orEmpty()
        val noOpAction: DeepLinkAction = DeepLinkAction.NO_OP

        return if (!url.isNullOrEmpty()) {
            try {
                // This call throws for unsafe URLs, so the web view step is only created when
                // validation passes.
                UrlSafetyChecker.validate(url)
                factory.createWebViewStep(title, url)
            } catch (e: UnsafeUrlException) {
                Logger.log(e, "deep link XSS attempt: URI ")
                // Remote logging is skipped when the class has no canonical name.
                loggerTag?.let { tag ->
                    remoteLogger.logException(tag, "deep link XSS attempt: URI $url", e)
                }
                noOpAction
            }
        } else {
            noOpAction
        }
    }
}
