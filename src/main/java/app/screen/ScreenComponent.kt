/*
 * Screen-scoped component that adds injection for CreditTermsBottomSheet and a Builder for
 * creating it as a subcomponent.
 */
package app.screen

import app.checkout.inject.CreditTermsBottomSheet
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder

@ScreenScope
interface ScreenComponent : app.di.screen.ScreenComponent {

    fun inject(creditTermsBottomSheet: CreditTermsBottomSheet)

    interface Builder : SubcomponentBuilder<ScreenComponent>
}
