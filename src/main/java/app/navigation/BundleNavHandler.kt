/*
 * Opens the global web page destination with a fresh bundle that copies any arguments from the
 * navigation model. It never clears the back stack.
 */
package app.navigation

import android.os.Bundle
import app.nav.NavigationHelper
import navigation.NavigationModel
import com.evtetra.R

internal class BundleNavHandler(
    private val navigationHelper: NavigationHelper
) : NavHandler {

    override fun shouldClearBackStack() = false

    override fun execute(navModel: NavigationModel): Boolean {
        navigationHelper.navigate(
            R.id.action_global_webPageFragment,
            Bundle().apply {
                // Null arguments leave the bundle empty rather than failing.
                navModel.arguments?.let { putAll(it) }
            }
        )
        return true
    }
}
