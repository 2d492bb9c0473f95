package app.navigation.links

import com.evtetra.integratedexperience.integration.PdpNavigator
import navigation.NavigationModel

class PdpNavigatorImpl(
    private val homeActivityNavigator: ContentNavigator
) : PdpNavigator {

    override fun navigateToPdp(productNumber: String, shoppingCategory: String) {
        // The "product" type carries the product number as its url, where the product handler
        // (ProductDetailAction) reads it; shoppingCategory is passed alongside it.
        val action = NavigationModel().apply {
            contentType = "product"
            url = productNumber
            this.shoppingCategory = shoppingCategory
        }
        homeActivityNavigator.setEventListener(action)
    }
}
