package app.di

import app.checkout.ui.CiamSignInFragment
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder

/**
 * Objects marked with ScreenScope live as long as one instance of this component.
 */
@ScreenScope
interface ScreenComponent4 {

    interface Builder : SubcomponentBuilder<ScreenComponent4> {

        /**
         * The module holds the fragment whose view models are created, so one must be supplied per
         * screen.
         */
        fun module(viewModelModule: FragmentViewModelModule): Builder

    }

    /**
     * Injects the specified fragment.
     *
     * @param fragment The fragment to inject.
     */
    fun inject(fragment: CiamSignInFragment)

}
