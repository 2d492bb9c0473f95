/*
 * Joins a review summary model to its presenter and view each time the module is bound.
 */
package app.provider4

import app.module.ViewBinder

import app.layout.ModuleCallbacks

class ReviewSummaryBinder(private val presenter: ReviewSummaryPresenter, private val view: ReviewSummaryViewImpl) : ViewBinder<ReviewSummaryView, ReviewSummaryModel> {
    /**
     * The order of these calls matters. The view gets its presenter before the presenter gets the
     * view and the model, so clicks and refresh calls from bindView reach a presenter that is
     * ready. This method draws nothing itself, and the same view instance is returned on every
     * bind.
     */
    override fun bind(data: ReviewSummaryModel, viewType: Long): ReviewSummaryView {
        view.apply {
            this.presenter = this@ReviewSummaryBinder.presenter
            extensions.bind(ModuleCallbacks::class.java, ModuleCallbacks.defaultCallbacks)
            this@ReviewSummaryBinder.presenter.attachView(this)
            this@ReviewSummaryBinder.presenter.setModel(data)
        }
        return view
    }
}
