/*
 * Builds a HomeScreenComponent from the provider's HomeScreenComponentBuilder, passes that builder
 * through configureBuilder, and has the built component inject this injector.
 */
package app.checkout.ui

import app.di.HomeScreenComponent
import app.di.HomeScreenComponent.HomeScreenComponentBuilder
import com.evtetra.common.di.SubcomponentBuilderProvider

class EasyPayTermsInjector : ComponentInjector<HomeScreenComponent>() {

    override fun createComponent(subcomponentBuilderProvider: SubcomponentBuilderProvider): HomeScreenComponent {
        // The cast throws ClassCastException if the provider returns any other builder type.
        return configureBuilder(
            subcomponentBuilderProvider.getSubcomponentBuilder(HomeScreenComponentBuilder::class.java) as HomeScreenComponentBuilder
        ).build()
    }

    override fun injectComponent(component: HomeScreenComponent) {
        component.inject(this)
    }

    companion object
}
