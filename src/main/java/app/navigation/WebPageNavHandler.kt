/*
 * Opens the web page destination from product detail, passing the model's arguments plus its title
 * and url. It never clears the back stack.
 */
package app.navigation

import android.os.Bundle
import app.nav.NavigationHelper
import navigation.NavigationModel
import com.evtetra.R
import com.evtetra.common.di.ActivityScope

@ActivityScope
internal class WebPageNavHandler(
    private val navigationHelper: NavigationHelper
): NavHandler {

    override fun shouldClearBackStack() = false

    override fun execute(navModel: NavigationModel): Boolean {
        val args = Bundle()
        navModel.arguments?.let { args.putAll(it) }
        // These puts run after the copy, so they replace any keys of the same name from the
        // model's arguments.
        args.putString("title_arg_name", navModel.title)
        args.putString("url_arg_name", navModel.url)

        navigationHelper.navigate(
            R.id.action_productDetailFragment_to_webPageFragment,
            args
        )
        return true
    }    
}
