/*
 * Renders the review summary into a ReviewSummaryLayout and sends clicks and refreshes to its
 * presenter.
 */
package app.provider4

import app.di6.ResourceIds

import app.module.ExtensionRegistry
import app.module.ExtensionRegistryImpl

import com.evtetra.productdetail.modules.reviewsummary.ReviewSummaryLayout

class ReviewSummaryViewImpl : ReviewSummaryView {

    private val extensionRegistry: ExtensionRegistry = ExtensionRegistryImpl()

    override fun getExtensions(): ExtensionRegistry = extensionRegistry

    var presenter: ReviewSummaryPresenter? = null

    override fun setStars(stars: Float) {
        layout.setStars(stars)
    }

    override fun showNoReviews() {
        layout.hideRatingStars()
        layout.hideSubTitle()
    }

    override fun setBottomText(textRes: Int) {
        layout.setBottomText(textRes)
    }

    /**
     * The setters above use this property, so calling them before bindView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layout: ReviewSummaryLayout

    override fun getLayoutId(): Int = ResourceIds.resIdJ

    override fun isSelectable(): Boolean = false

    override fun recycle() = Unit

    /**
     * The layout is stored before refresh runs, because refresh calls back into the setters that
     * use it. Each bind replaces the click listener, and the new listener goes through the
     * presenter's current model.
     */
    override fun bindView(layout: ReviewSummaryLayout, position: Int, payload: Long) {
        this.layout = layout
        layout.setOnClickListener {
            presenter?.navigateToAction()
        }
        presenter?.refresh()
    }

    override fun unbindView(view: ReviewSummaryLayout) = Unit
}
