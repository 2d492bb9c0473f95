/*
 * Decides what the review summary view shows, based on the current model. It also forwards clicks
 * as navigation events.
 */
package app.provider4

import app.callbacks.ViewCallback

import app.di6.StyleIds

import app.module.ModuleDataHolder

class ReviewSummaryPresenter(private val navigator: ViewCallback) : ModuleDataHolder {

    var view: ReviewSummaryView? = null
    private var model: ReviewSummaryModel? = null

    fun setModel(model: ReviewSummaryModel) {
        this.model = model
    }

    /**
     * Does nothing until both attachView and setModel have been called. A count of zero or below
     * hides the stars and uses the themeIdE text. For example, a count of 12 with a rating of 4.5
     * calls setStars(4.5) and uses themeIdD.
     */
    override fun refresh() {
        view?.let { view ->
            model?.let {
                if (it.reviewCount < 1) {
                    view.showNoReviews()
                    view.setBottomText(StyleIds.themeIdE)
                } else {
                    view.setStars(it.rating)
                    view.setBottomText(StyleIds.themeIdD)
                }
            }
        }
    }

    fun attachView(view: ReviewSummaryView) {
        this.view = view
    }

    /**
     * If no model is set yet, null is passed to setEventListener.
     */
    fun navigateToAction() {
        navigator.setEventListener(model?.action)
    }

    override fun start() {
    }

    override fun stop() {
    }
}
