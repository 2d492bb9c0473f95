/*
 * Binds a ZenteDexModel to its module layout: bindLayout passes the model to the data binding,
 * shows the average rating and review count, and sets a root click that opens one of two product
 * detail destinations. The view that setRating hands to its callback is marked as a button for
 * accessibility through the SectionTracker, and PresenterFactory wraps an instance in the base
 * view binder.
 */
package zentedex

import android.view.View
import android.widget.Button
import app.checkout5.SectionTracker
import app.module.BaseModelView
import app.productdetail2.ProductDetailNavigator
import app.ralrivex.BaseModuleView
import app.resources9.ResourceIds
import com.evtetra.common.community.interfaces.ProductReviewsQuestionsAndAnswersFeaturesConfig
import com.evtetra.v2.pdp.modules.zenteDex.ZenteDexModuleLayout

class ZenteDexPresenter(
    private val pdpNavigator: ProductDetailNavigator,
    private val accessibilityConfigurator: SectionTracker,
    private val reviewsAndAnswersConfig: ProductReviewsQuestionsAndAnswersFeaturesConfig
) : BaseModuleView<ZenteDexModuleLayout, ZenteDexModel>() {

    override fun bindLayout(
        layout: ZenteDexModuleLayout,
        model: ZenteDexModel
    ) {
        layout.binding.setModel(model)
        layout.setRating(
            model.reviewStatistics.averageOverallRating,
            model.reviewStatistics.totalReviewCount
        ) { view -> configureButtonAccessibility(view) }

        layout.setOnRootClickListener {
            // The config is read on each click, not at bind time, so a change made after binding
            // takes effect on the next tap.
            if (reviewsAndAnswersConfig.isEnabled()) {
                pdpNavigator.showSearch(model.productNumber)
            } else {
                pdpNavigator.showLink(model.productNumber)
            }
        }
    }

    class PresenterFactory(impl: ZenteDexPresenter) :
        BaseModelView.BaseViewBinder<ZenteDexPresenter, ZenteDexModel>(
            impl
        )

    override fun getLayoutId(): Int = ResourceIds.zenteDexModuleLayout

    // Announces the view to accessibility services as a button
    private fun configureButtonAccessibility(view: View) {
        accessibilityConfigurator.setAccessibilityClassName(view, Button::class.java.canonicalName ?: "")
    }
}
