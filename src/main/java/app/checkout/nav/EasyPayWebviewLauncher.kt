/*
 * Opens an offer page in the app's webview destination through a generated global navigation
 * action, taking the title from a string resource and the URL from a settings key.
 */
package app.checkout.nav

import androidx.appcompat.app.AppCompatActivity
import app.nav.NavigationHelper2
import com.evtetra.common.appsettings.SettingsRegistry
import resources.NavGraphDirections
import com.evtetra.R

/** Opens the EasyPay offer page in a webview. */

class EasyPayWebviewLauncher(
        private val activity: AppCompatActivity,
        private val settings: SettingsRegistry, private val navigationHelper: NavigationHelper2
) {

    fun openEasyPayWebview() {
        val title = activity.getString(R.string.easypay)
        val url = settings.getString("offer.webview.easypay")
        openWebview(title, url ?: "")
    }

    /**
     * Works with any title and URL, and builds a new action on each call; the third argument is
     * passed through as given.
     */
    fun openWebview(title: String, url: String) {
        val action = NavGraphDirections.actionGlobalWebviewFragment(
            title,
            url,
            0
        )
        navigationHelper.navigate(action)
    }
}
