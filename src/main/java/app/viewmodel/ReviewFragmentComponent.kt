/*
 * Screen-scoped injection component for PreviewReviewFragment, whose builder takes a
 * ViewModelProviderFactory as its module.
 */
package app.viewmodel

import com.evtetra.Review.PreviewReviewFragment
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder

@ScreenScope
interface ReviewFragmentComponent {

    fun inject(fragment: PreviewReviewFragment)

    interface Builder : SubcomponentBuilder<ReviewFragmentComponent> {
        fun module(viewModelFactory: ViewModelProviderFactory): Builder
    }
}
