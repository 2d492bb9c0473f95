/*
 * Screen-scoped injector for PhoneCustomerCreateAccountInputFragment; the nested builder fixes
 * ScreenComponentBuilder's type to this component.
 */
package app.di

import app.checkout.ui.PhoneCustomerCreateAccountInputFragment
import app.di.screen.ScreenComponent
import app.di.screen.ScreenComponentBuilder
import com.evtetra.common.di.ScreenScope

@ScreenScope
interface AddressScreenComponent : ScreenComponent {
    fun inject(fragment: PhoneCustomerCreateAccountInputFragment)

    interface AddressScreenComponentBuilder : ScreenComponentBuilder<AddressScreenComponent>
}
