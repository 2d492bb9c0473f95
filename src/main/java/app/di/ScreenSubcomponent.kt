/*
 * Screen-scoped injector for AddCreditCardWebViewFragment. Its builder is given
 * FragmentViewModelProviders through withModule, whose builder-typed return lets calls chain.
 */
package app.di

import app.checkout.ui.AddCreditCardWebViewFragment
import app.di9.FragmentViewModelProviders
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder

@ScreenScope
interface ScreenSubcomponent {

    fun inject(fragment: AddCreditCardWebViewFragment)

    interface ScreenSubcomponentBuilder : SubcomponentBuilder<ScreenSubcomponent> {
        fun withModule(
            phoneCustomerCreateAccountFragmentProviders: FragmentViewModelProviders
        ): ScreenSubcomponentBuilder
    }
}
