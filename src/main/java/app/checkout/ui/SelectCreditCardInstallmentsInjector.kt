/*
 * Builds a SearchScreenComponent from the provider's SearchScreenComponentBuilder, passes that
 * builder through configureBuilder, and has the built component inject this injector.
 */
package app.checkout.ui

import app.di.SearchScreenComponent
import app.di.SearchScreenComponent.SearchScreenComponentBuilder
import com.evtetra.common.di.SubcomponentBuilderProvider

class SelectCreditCardInstallmentsInjector : ComponentInjector<SearchScreenComponent>() {

    override fun createComponent(subcomponentBuilderProvider: SubcomponentBuilderProvider): SearchScreenComponent {
        // The cast throws ClassCastException if the provider returns any other builder type.
        return configureBuilder(
            subcomponentBuilderProvider.getSubcomponentBuilder(SearchScreenComponentBuilder::class.java) as SearchScreenComponentBuilder
        ).build()
    }

    override fun injectComponent(component: SearchScreenComponent) {
        component.inject(this)
    }
}
