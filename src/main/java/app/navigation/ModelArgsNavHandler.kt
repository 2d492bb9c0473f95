/*
 * Moves from product detail to the cross-sell destination and passes the model's arguments on
 * unchanged, even when they are null. It asks the caller to clear the back stack.
 */
package app.navigation

import app.nav.NavigationHelper
import navigation.NavigationModel
import com.evtetra.R

class ModelArgsNavHandler(
    private val navigationHelper: NavigationHelper
) : NavHandler {

    override fun shouldClearBackStack() = true

    private fun navigateWithArgs(navModel: NavigationModel): Boolean {
        navigationHelper.navigate(
            R.id.action_productDetailFragment_to_crossSellFragment,
            navModel.arguments
        )
        return true
    }

    override fun execute(navModel: NavigationModel) = navigateWithArgs(navModel)
}
