package app.di

import app.checkout.ui.AddCreditCardWebViewFragment
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder
import app.di9.FragmentViewModelProviderHolder

/**
 * Screen-scoped subcomponent that injects AddCreditCardWebViewFragment.
 */
@ScreenScope
interface JPAddCreditCardWebViewComponent {
    fun inject(target: AddCreditCardWebViewFragment)

    interface Builder : SubcomponentBuilder<JPAddCreditCardWebViewComponent> {
        /**
         * The module holds the fragment whose view models are created.
         */
        fun withModule(module: FragmentViewModelProviderHolder): Builder
    }
}
