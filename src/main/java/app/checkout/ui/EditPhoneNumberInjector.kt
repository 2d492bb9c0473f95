/*
 * Supplies the phone number edit component: createComponent gets its builder from the provider,
 * lets configureBuilder in the base class set it up, and builds it; injectComponent then uses that
 * component to inject this injector.
 */
package app.checkout.ui

import app.di.EditPhoneNumberComponent
import com.evtetra.common.di.SubcomponentBuilderProvider

class EditPhoneNumberInjector : ComponentInjector<EditPhoneNumberComponent>() {
    override fun createComponent(
        subcomponentBuilderProvider: SubcomponentBuilderProvider
    ): EditPhoneNumberComponent {
        val builder: EditPhoneNumberComponent.Builder = subcomponentBuilderProvider
            .getSubcomponentBuilder(EditPhoneNumberComponent.Builder::class.java) as EditPhoneNumberComponent.Builder
        return configureBuilder(builder).build() as EditPhoneNumberComponent
    }

    override fun injectComponent(component: EditPhoneNumberComponent) {
        component.inject(this)
    }
}
