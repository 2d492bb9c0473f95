/*
 * Screen-scoped injector for AddDirectDebitPaymentFragment; its nested builder is a
 * ScreenComponentBuilder typed to this component.
 */
package app.di

import app.checkout.ui.AddDirectDebitPaymentFragment
import app.di.screen.ScreenComponent
import app.di.screen.ScreenComponentBuilder
import com.evtetra.common.di.ScreenScope

@ScreenScope
interface BasketScreenComponent : ScreenComponent {
    fun inject(fragment: AddDirectDebitPaymentFragment)

    interface BasketScreenComponentBuilder : ScreenComponentBuilder<BasketScreenComponent>
}
