/*
 * Opens a popup url as a Custom Tabs intent, and when the tab returns it gives back a function
 * that calls the popup's close callback with the popup's id. createIntent must run before
 * parseResult, because the result uses the id and callback that createIntent stores.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.browser.customtabs.CustomTabsIntent
import app.cart.ui.LayoutAction

class CustomTabsContract : ActivityResultContract<LayoutAction.UrlPopupAction, () -> Unit>() {
    /**
     * Holds the action's id, not its url, and stays empty until a createIntent call succeeds.
     */
    private var currentUrl: String = ""
    private var callback: (String) -> Unit = EmptyStringCallback

    override fun createIntent(context: Context, input: LayoutAction.UrlPopupAction): Intent {
        val intent = CustomTabsIntent.Builder().build().intent
        // If building the intent fails, the error goes to onError and the intent comes back
        // without data, while the earlier id and callback are kept.
        try {
            intent.data = Uri.parse(input.url)
            currentUrl = input.id
            callback = input.onClose
        } catch (e: Exception) {
            input.onError(input.id, e)
        }
        return intent
    }

    /**
     * The result code and intent are ignored, and the callback runs only when the caller invokes
     * the returned function.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): () -> Unit = { callback(currentUrl) }

    private object EmptyStringCallback: (String) -> Unit {
        override fun invoke(it: String) = Unit
    }
}
