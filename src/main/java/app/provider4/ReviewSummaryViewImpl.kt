package app.provider4

import app.di6.ResourceIds

import app.module.ExtensionRegistry
import app.module.ExtensionRegistryImpl

import com.evtetra.productdetail.modules.reviewsummary.ReviewSummaryLayout

class ReviewSummaryViewImpl : ReviewSummaryView {

    override val extensions: ExtensionRegistry = ExtensionRegistryImpl()

    var presenter: ReviewSummaryPresenter? = null

    override fun setStars(stars: Float) {
        layout.setStars(stars)
    }

    override fun showNoReviews() {
        layout.hideStars()
        layout.showNoReviewsMessage()
    }

    override fun setBottomText(textRes: Int) {
        layout.setBottomText(textRes)
    }

    /**
     * Must be assigned by bindLayout before any setter runs, or access throws.
     */
    lateinit var layout: ReviewSummaryLayout

    override val layoutResource: Int
        get() = ResourceIds.resIdJ

    override val isSelectable: Boolean
        get() = false

    override fun recycle() = Unit

    override fun bindLayout(layout: ReviewSummaryLayout, position: Int, payload: Long) {
        this.layout = layout
        // Clicks do nothing while no presenter is attached.
        layout.setOnClickListener {
            presenter?.navigateToAction()
        }
        // Refresh runs only after layout is assigned, because the presenter's calls reach the
        // layout setters.
        presenter?.refresh()
    }

    override fun onLayoutBound(view: ReviewSummaryLayout) = Unit
}
