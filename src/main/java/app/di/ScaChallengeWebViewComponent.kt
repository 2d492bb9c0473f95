package app.di

import app.checkout.ui.ScaChallengeWebViewFragment
import app.di9.FragmentViewModelProviderFactory
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder

/**
 * Screen-scoped subcomponent that injects ScaChallengeWebViewFragment.
 */
@ScreenScope
interface ScaChallengeWebViewComponent {
    fun inject(fragment: ScaChallengeWebViewFragment)

    interface ReviewSubcomponentBuilder : SubcomponentBuilder<ScaChallengeWebViewComponent> {
        /**
         * The module holds the fragment whose view models are created.
         */
        fun withModule(module: FragmentViewModelProviderFactory): ReviewSubcomponentBuilder
    }
}
