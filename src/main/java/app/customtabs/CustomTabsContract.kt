/*
 * Builds a Custom Tabs intent for the input's URL. createIntent stores the input so that
 * parseResult, which runs when the tab returns, can invoke its onClose.
 */
package app.customtabs

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.browser.customtabs.CustomTabsIntent

internal class CustomTabsContract : ActivityResultContract<InternalUrlInput, Boolean>() {

    private var input: InternalUrlInput? = null

    override fun createIntent(context: Context, input: InternalUrlInput): Intent {
        val intent = CustomTabsIntent.Builder().build().intent
        try {
            // The input is stored before parsing, so onClose still fires after an error. On an
            // error the intent is returned without data.
            this.input = input
            intent.data = Uri.parse(input.url)
        } catch (e: Exception) {
            input.onError.invoke(e)
        }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        input?.onClose?.invoke()
        return true // custom tabs always return true
    }
}
