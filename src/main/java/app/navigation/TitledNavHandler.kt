/*
 * Opens the product color variant page from product detail, passing the model's arguments plus its
 * title. It never clears the back stack.
 */
package app.navigation

import android.os.Bundle
import app.nav.NavigationHelper
import navigation.NavigationModel
import com.evtetra.R

internal class TitledNavHandler(
    private val navigationHelper: NavigationHelper
): NavHandler {
    override fun shouldClearBackStack() = false

    override fun execute(navModel: NavigationModel): Boolean {
        val args = Bundle()
        navModel.arguments?.let { args.putAll(it) }
        // This put runs after the copy, so it replaces any title_arg_name entry that was already
        // in the model's arguments.
        args.putString("title_arg_name", navModel.title)
        navigationHelper.navigate(
            R.id.action_productDetailFragment_to_ProductColorVariantPageFragment,
            args
        )
        return true
    }
}
