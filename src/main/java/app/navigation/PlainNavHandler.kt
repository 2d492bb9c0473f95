/*
 * Opens the global shipping costs overlay with no arguments, ignores the navigation model
 * completely, and asks for a cleared back stack.
 */
package app.navigation

import app.nav.NavigationHelper
import navigation.NavigationModel
import com.evtetra.R

internal class PlainNavHandler(
    private val navigationHelper: NavigationHelper
): NavHandler {

    override fun shouldClearBackStack() = true

    override fun execute(navModel: NavigationModel): Boolean {
        navigationHelper.navigate(R.id.action_global_shippingCostsOverlayFragment)
        return true
    }
}
