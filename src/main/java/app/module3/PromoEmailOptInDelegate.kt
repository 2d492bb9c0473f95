/*
 * Binds the promotional email opt-in row to OrderReviewViewModel. Checking the box stores the
 * choice through setSubscribeEmail, each bind asks the view model to load the opt-in, and the row
 * shows or hides itself by observing optInState. The view model is fetched once, when the delegate
 * is built, and is shared by every bind. Observation is tied to the view lifecycle owner, so
 * LiveData stops calling the observer once that lifecycle is destroyed.
 */
package app.module3

import app.checkout10.OrderReviewViewModel
import app.converter.ModuleItem
import app.module.BaseModelView
import app.resources4.StringIds

import com.evtetra.common.di.ViewLifecycleOwnerProvider
import com.evtetra.common.interfaces.QvcViewModelProvider
import com.evtetra.views.orderreview.customviews.PromotionalEmailOptInLayout

import androidx.lifecycle.Observer
import k50.OptInState

class PromoEmailOptInDelegate(
    private val viewLifecycleOwnerProvider: ViewLifecycleOwnerProvider,
    qvcViewModelProvider: QvcViewModelProvider
) :
    BaseModelView<PromotionalEmailOptInLayout, ModuleItem>() {

    private val viewModel = qvcViewModelProvider.getViewModel(OrderReviewViewModel::class.java)

    /**
     * Holds the observer from the latest bind so the next bind can remove it.
     */
    private var optInObserver: Observer<OptInState?>? = null

    override fun onLayoutReady(layout: PromotionalEmailOptInLayout, span: Int, id: Long) {
        super.onLayoutReady(layout, span, id)
        layout.setOnCheckedListener(::saveOptIn)
        refreshOptIn()
        // Each bind replaces the observer attached by the previous bind, so only the current
        // layout is updated.
        optInObserver?.let { viewModel.optInState.removeObserver(it) }
        // A null state matches neither branch and throws NoWhenBranchMatchedException.
        val observer = Observer<OptInState?> {
            when (it) {
                OptInState.SHOW -> layout.showOptIn()
                OptInState.HIDE -> layout.hideOptIn()
                else -> throw NoWhenBranchMatchedException()
            }
        }
        optInObserver = observer
        viewModel.optInState
            .observe(viewLifecycleOwnerProvider.getLifecycleOwner(), observer)
    }

    override fun getLayoutId() = StringIds.promoEmailOptInLayout

    private fun refreshOptIn() {
        viewModel.loadPromoOptIn()
    }

    private fun saveOptIn(check: Boolean) {
        viewModel.setSubscribeEmail(check)
    }

    class PromoEmailOptInHolder(view: PromoEmailOptInDelegate) :
        BaseModelView.BaseViewBinder<PromoEmailOptInDelegate, ModuleItem>(view)
}
