/*
 * Screen-scoped injector for ScaChallengeWebViewFragment. Its builder receives a
 * FragmentViewModelProviderFactory through withModule, which returns the builder type so further
 * calls chain.
 */
package app.di

import app.checkout.ui.ScaChallengeWebViewFragment
import app.di9.FragmentViewModelProviderFactory
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder

@ScreenScope
interface ReviewSubcomponent {

    fun inject(fragment: ScaChallengeWebViewFragment)

    interface ReviewSubcomponentBuilder : SubcomponentBuilder<ReviewSubcomponent> {
        fun withModule(
            defaultImpl: FragmentViewModelProviderFactory
        ): ReviewSubcomponentBuilder
    }
}
