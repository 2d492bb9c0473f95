/*
 * Screen-scoped injector for AddCreditCardWebViewFragment. Its builder takes a
 * FragmentViewModelProviderHolder through withModule, which returns the builder type so the call
 * chains.
 */
package app.di

import app.checkout.ui.AddCreditCardWebViewFragment
import app.di9.FragmentViewModelProviderHolder
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder

@ScreenScope
interface FilterSubcomponent {

    fun inject(fragment: AddCreditCardWebViewFragment)

    interface FilterSubcomponentBuilder : SubcomponentBuilder<FilterSubcomponent> {
        fun withModule(
            defaultImpl: FragmentViewModelProviderHolder
        ): FilterSubcomponentBuilder
    }
}
