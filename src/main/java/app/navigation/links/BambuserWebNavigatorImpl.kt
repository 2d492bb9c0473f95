/*
 * Turns a Bambuser web player request into a "bambuser" NavigationModel that carries the url as
 * its value, and hands it to the ContentNavigator.
 */
package app.navigation.links

import com.evtetra.integratedexperience.integration.NextGenBambuserWebNavigator
import navigation.NavigationModel

class BambuserWebNavigatorImpl(
    private val homeActivityNavigator: ContentNavigator
) : NextGenBambuserWebNavigator {

    override fun navigateToBambuserWebPlayer(url: String) {
        val action = NavigationModel().apply {
            contentType = "bambuser"
            value = url
        }
        homeActivityNavigator.setEventListener(action)
    }
}
