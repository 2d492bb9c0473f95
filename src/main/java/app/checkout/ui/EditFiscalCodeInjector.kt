/*
 * Supplies the fiscal code edit component: createComponent gets its builder from the provider,
 * lets configureBuilder in the base class set it up, and builds it; injectComponent then uses that
 * component to inject this injector.
 */
package app.checkout.ui

import app.di.EditFiscalCodeComponent
import com.evtetra.common.di.SubcomponentBuilderProvider

class EditFiscalCodeInjector : ComponentInjector<EditFiscalCodeComponent>() {
    override fun createComponent(
        subcomponentBuilderProvider: SubcomponentBuilderProvider
    ): EditFiscalCodeComponent {
        val builder: EditFiscalCodeComponent.Builder = subcomponentBuilderProvider
            .getSubcomponentBuilder(EditFiscalCodeComponent.Builder::class.java) as EditFiscalCodeComponent.Builder
        return configureBuilder(builder).build() as EditFiscalCodeComponent
    }

    override fun injectComponent(component: EditFiscalCodeComponent) {
        component.inject(this)
    }
}
