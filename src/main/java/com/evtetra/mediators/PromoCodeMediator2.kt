/*
 * Shows the cart's vouchers as a selectable promo code list and applies the one the user picks.
 * Once the view is bound it observes the view model's loading, error, applied and order-review
 * streams. On resume it tracks a page view, then either reshows the modules already in cart or
 * loads order reviews and starts watching the back button. Loaded vouchers become a
 * PromoCodeSelector held in cart, which restore, error messages and selection events all read. A
 * selection unchecks the previous pick, redraws both rows and applies the voucher. A successful
 * apply navigates home.
 */
package com.evtetra.mediators

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import analytics.checkout.PromoCodeAnalytics
import app.checkout.modules.PromoCodeSelector
import app.checkout10.OrderReviewViewModel2
import app.checkout10.UiSignal
import app.checkout5.ActionEventHolder
import app.checkout11.IdValueD
import app.checkout11.PromoCodeSelectedEvent
import app.injection.PromoCodeDataSourceProvider
import com.evtetra.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe as Subscriber
import com.evtetra.cms.ListenerRegistry
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.ViewLifecycleOwnerProvider
import com.evtetra.common.interfaces.QvcViewModelProvider
import com.evtetra.common.utils.price.PriceFormatter
import voucher.CartVoucherBO
import promo.error.BadRequestError
import promo.error.ErrorWithStatus
import promo.error.PromoError
import promo.error.GeneralPromoCodeError
import navigation.Navigator2
import ui.SnackBarPresenter
import ui.TitleUpdatable
import ui.TrackingPayload
import account.AccountRepository
import org.greenrobot.eventbus.ThreadMode
import logging.Logger2
import promo.PromoCodeItemModel
import app.converter.ModuleItem
import java.math.BigDecimal

@ScreenScope
class PromoCodeMediator2(updatable: TitleUpdatable,
                         bus: EventBus,
                         presenter: AccountRepository,
                         observable: ListenerRegistry,
                         owner: LifecycleOwner,
                         qvcViewModelProvider: QvcViewModelProvider,
                         private val dataSourceProvider: PromoCodeDataSourceProvider,
                         private val snackBarPresenter: SnackBarPresenter,
                         private val navigator: Navigator2,
                         private val context: Context,
                         private val formatter: PriceFormatter,
                         private val rxErrorHandler: TrackingPayload,
                         private val viewLifecycleOwnerProvider: ViewLifecycleOwnerProvider,
                         private val addPromoCodeAnalyticsEmitter: PromoCodeAnalytics,
                         private val backButtonStateObservable: ActionEventHolder)
    : BaseCheckoutMediator(updatable, bus, presenter, observable, owner) {

    private val viewModel : OrderReviewViewModel2 =
            qvcViewModelProvider.getViewModel(OrderReviewViewModel2::class.java)

    /**
     * Starts empty so the first onResume2 takes the loading path unless onOptionsLoaded has
     * already restored items.
     */
    private var cart = PromoCodeSelector(emptyList())

    override fun onResume2() {
        super.onResume2()
        addPromoCodeAnalyticsEmitter.trackPromoPageView(ANALYTICS_PROMO_CODE)
        // A non-empty cart came from a restore or an earlier load and is reshown without loading;
        // back button tracking is only set up in the loading branch.
        if (!cart.modules.isEmpty()) {
            contentPresenter.setItems(cart.modules)
        }
        else {
            viewModel.loadOrderReviews()
            observeBackButton()
        }
    }

    override fun onEditModeChanged(fromUser: Boolean) { }

    override fun onOptionsLoaded(restoredState: List<ModuleItem>) {
        super.onOptionsLoaded(restoredState)
        // Filling cart here makes the next onResume2 reshow the restored items instead of loading
        // order reviews.
        cart = dataSourceProvider.restoreFromModules(restoredState)
    }

    override fun onViewBound() {
        super.onViewBound()

        // Binding to the view's lifecycle owner stops delivery to these handlers once that view
        // lifecycle ends.
        val promoCodeLifecycleOwner = viewLifecycleOwnerProvider.getLifecycleOwner()

        viewModel.apply {
            loading.observe(promoCodeLifecycleOwner, Observer(::onLoadingChanged))
            voucherError.observe(promoCodeLifecycleOwner, Observer(::onViewModelError))
            fetchError.observe(promoCodeLifecycleOwner, Observer(::onPromoError))
            voucherApplied.observe(promoCodeLifecycleOwner, Observer(::onNavigateHome))
            orderReviews2.observe(promoCodeLifecycleOwner, Observer(::onCartLoaded))
        }
    }

    override fun getTitleRes(): Int {
        return R.string.promo_code_title
    }

    private fun observeBackButton() =
            backButtonStateObservable.events.observe(viewLifecycleOwnerProvider.getLifecycleOwner(),
                    Observer(::onBackPressed))

    /**
     * The signal itself is ignored; every emission is tracked as a back press.
     */
    private fun onBackPressed(buttonAction: UiSignal?) {
        addPromoCodeAnalyticsEmitter.trackPromoLinkClick(ANALYTICS_TRACK_BACK)
    }

    private fun showError(e: Throwable) {
        // Looked up before the branch, but only the final fallback message uses it.
        val checkedPromo = cart.findChecked()

        // Branches are tested in order, so a throwable matching more than one of these types gets
        // the earliest matching message.
        when (e) {
            is GeneralPromoCodeError -> {
                val errorString = context.getString(R.string.promofield_text_error)
                snackBarPresenter.showText(errorString)
            }
            is PromoError.AmountPromoError -> {
                val promoAmount = e.amount
                // For an amount of 25 the formatted BigDecimal of 25 fills the minimum-amount
                // message; an amount of 0 or less leaves that slot as an empty string.
                val promoAmountString = if (promoAmount > 0)  formatter.format(BigDecimal.valueOf(promoAmount)) else ""
                val errorString = context.getString(R.string.promofield_minimum_error, promoAmountString)
                snackBarPresenter.showText(errorString)
            }
            is BadRequestError -> {
                snackBarPresenter.showTextRes(R.string.promofield_badrequest_error)
            }
            is ErrorWithStatus -> {
                snackBarPresenter.showTextRes(R.string.generic_network_error)
            }
            else -> {
                val errorString = context.getString(R.string.promofield_generic_error, checkedPromo.titleDescription)
                snackBarPresenter.showText(errorString)
            }
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        setLoadingVisible(isLoading)
    }

    private fun onViewModelError(throwable: Throwable) {
        Logger2.error(throwable)
        showError(throwable)
    }

    /**
     * Fetch errors go to the tracking error handler and are logged, with no snackbar from this
     * class.
     */
    private fun onPromoError(throwable: Throwable) {
        rxErrorHandler.handle(throwable)
        Logger2.error(throwable)
    }

    /**
     * The Void payload carries nothing; any emission navigates home.
     */
    private fun onNavigateHome(aVoid: Void?) {
        navigator.navigateHome()
    }

    private fun onCartLoaded(orderReviews: List<CartVoucherBO>?) {
        // Replaces the whole selector, so previous selection state in cart is dropped and the
        // presenter gets the new modules.
        cart = dataSourceProvider.createDataSource(orderReviews)
        contentPresenter.setItems(cart.modules)
    }

    private fun unselectItem(model: PromoCodeItemModel?) {
        model?.setChecked(false)
    }

    private fun refreshItem(model: PromoCodeItemModel?) {
        contentPresenter.updateItem(model)
    }

    private fun updateSelection(new: PromoCodeItemModel?, old: PromoCodeItemModel?) {
        Logger2.debug("updateViewAndResetCurrentSelection: ")

        // Compares by identity; only when the two models differ is the old one unchecked and both
        // rows redrawn, and the new model's checked flag is not changed here.
        if(new !== old) {
            unselectItem(old)
            refreshItem(old)
            refreshItem(new)
        }
    }

    @Subscriber(threadMode = ThreadMode.MAIN)
    fun onCheckPromoCode(event: PromoCodeSelectedEvent) {
        // The voucher is applied and the click tracked on every event, even when the selection
        // does not change.
        val old = cart.findOtherChecked(event.promoCode)
        val new = cart.findSelectedModel(event.promoCode)
        if (old != new)
            updateSelection(new, old)
        viewModel.applyVoucher(event.promoCode.cartVoucherBO)
        addPromoCodeAnalyticsEmitter.trackPromoLinkClick(event.promoCode.titleDescription)
    }

    @Subscriber(threadMode = ThreadMode.MAIN)
    fun onCommonAddButtonClicked(event: IdValueD) {
        // The event's contents are not used; any add-button event opens the add promo code screen.
        navigator.showAddPromoCode()
    }

    /**
     * Fixed analytics labels for the back press and the page view.
     */
    companion object {
        const val ANALYTICS_TRACK_BACK = "back press"
        const val ANALYTICS_PROMO_CODE = "promocode"
    }
}
