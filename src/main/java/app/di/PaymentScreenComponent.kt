/*
 * Screen-scoped injector for PhoneCustomerCreateAccountFragment; its nested builder fixes
 * ScreenComponentBuilder's type to this component.
 */
package app.di

import app.checkout.ui.PhoneCustomerCreateAccountFragment
import app.di.screen.ScreenComponent
import app.di.screen.ScreenComponentBuilder
import com.evtetra.common.di.ScreenScope

@ScreenScope
interface PaymentScreenComponent : ScreenComponent {
    fun inject(fragment: PhoneCustomerCreateAccountFragment)

    interface PaymentScreenComponentBuilder : ScreenComponentBuilder<PaymentScreenComponent>
}
