/*
 * Builds a WishlistScreenComponent from the provider's WishlistScreenComponentBuilder, passes that
 * builder through configureBuilder, and has the built component inject this injector.
 */
package app.checkout.ui

import app.di.WishlistScreenComponent
import app.di.WishlistScreenComponent.WishlistScreenComponentBuilder
import com.evtetra.common.di.SubcomponentBuilderProvider

class DeliveryOptionInjector : ComponentInjector<WishlistScreenComponent>() {

    override fun createComponent(subcomponentBuilderProvider: SubcomponentBuilderProvider): WishlistScreenComponent {
        // The cast throws ClassCastException if the provider returns any other builder type.
        return configureBuilder(
            subcomponentBuilderProvider.getSubcomponentBuilder(WishlistScreenComponentBuilder::class.java) as WishlistScreenComponentBuilder
        ).build()
    }

    override fun injectComponent(component: WishlistScreenComponent) {
        component.inject(this)
    }

}
