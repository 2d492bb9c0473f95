/*
 * Screen-scoped component whose builder takes a ViewModelProviderFactory and then injects
 * WriteReviewFragment.
 */
package qvc.cms.provider

import com.evtetra.Review.WriteReviewFragment
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder

@ScreenScope
interface WriteReviewComponent {

    interface Builder  : SubcomponentBuilder<WriteReviewComponent> {
        fun withViewModelModule(module: ViewModelProviderFactory): Builder
    }

    fun injectWriteReview(reviewFragment: WriteReviewFragment)
}
