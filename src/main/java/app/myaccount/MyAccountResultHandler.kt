/*
 * Reacts to activity results, handling only request code 1000 with result code 1. The integer
 * under NAVIGATION_DESCRIPTOR_KEY picks the action: 8 navigates back and 15 opens a web view. Any
 * other value, or a missing extra (read as -1), does nothing.
 */
package app.myaccount

import android.content.Intent
import app.checkout.nav.EasyPayWebviewLauncher
import app.layout.ActivityResultListener
import navigation.Navigator2

class MyAccountResultHandler(
    private val myAccountWebViewNavigator: EasyPayWebviewLauncher,
    private val navigator: Navigator2,
) : ActivityResultListener {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (1000 == requestCode && 1 == resultCode) {
            // When data is null, the descriptor is null and matches neither branch.
            val navigationDescriptor =
                data?.getIntExtra("NAVIGATION_DESCRIPTOR_KEY", -1)
            if (navigationDescriptor == 8) {
                navigator.navigateBack()
            }
            if (navigationDescriptor == 15) {
                val webpageTitle = data?.getStringExtra("bundle_webpage_title")
                val webpageUrl = data?.getStringExtra("bundle_webpage_url")
                // The titled web view needs both title and URL. If either is missing, the EasyPay
                // web view opens instead.
                if (webpageTitle != null && webpageUrl != null) {
                    myAccountWebViewNavigator.openWebview(webpageTitle, webpageUrl)
                } else {
                    myAccountWebViewNavigator.openEasyPayWebview()
                }
            }
        }
    }
}
