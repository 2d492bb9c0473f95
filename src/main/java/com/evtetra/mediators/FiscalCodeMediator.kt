/*
 * Runs the fiscal-code entry step of checkout. When edit mode is left, it builds a module list,
 * shows it, and gives the submit button its primary look only when the fiscal-code field holds
 * exactly 16 characters. Field edits and submit taps arrive as EventBus events: edits recompute
 * that flag, and a submit validates the field, then either asks the view model to check the code
 * or flags the field with a snackbar. A view-model result stores a fresh cart summary and an order
 * review, then navigates back. Every path reads and writes the shared state field, which stays
 * empty until create or restore replaces it.
 */
package com.evtetra.mediators

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.evtetra.cms.ListenerRegistry
import com.evtetra.common.di.ViewLifecycleOwnerProvider
import com.evtetra.common.interfaces.QvcViewModelProvider
import com.evtetra.common.storages.Storage
import com.evtetra.common.utils.KeyboardManager
import app.checkout11.IdValueM
import app.checkout11.ShippingAddressHolder
import fiscalcode.FiscalCodeDataSourceProvider
import app.converter.ModuleItem
import app.checkout.modules.CheckoutDataSource
import app.checkout.modules.ValidatorRegistry
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import account.AccountRepository
import app.resources4.ResourceIds
import review.OrderReview
import app.promo.CartSummary
import navigation.Navigator2
import ui.SnackBarPresenter
import ui.TitleUpdatable
import app.checkout10.FiscalCodeViewModel

class FiscalCodeMediator(
    titleUpdatable: TitleUpdatable,
    bus: EventBus,
    presenter: AccountRepository,
    observable: ListenerRegistry,
    owner: LifecycleOwner,
    private val qvcViewModelProvider: QvcViewModelProvider,
    private val dataSourceProvider: FiscalCodeDataSourceProvider,
    private val viewLifecycleOwnerProvider: ViewLifecycleOwnerProvider,
    private val snackBarPresenter: SnackBarPresenter,
    private val context: Context,
    private val refreshOrderReviewStorage: Storage<CartSummary>,
    private val orderReviewStorage: Storage<OrderReview>,
    private val navigator: Navigator2,
    private val keyboardManager: KeyboardManager,
    private val validatorFacade: ValidatorRegistry
) : BaseCheckoutMediator(
    titleUpdatable, bus, presenter,
    observable, owner
) {

    /**
     * Fetched once, when the mediator is constructed, so every observer and check call uses this
     * one instance.
     */
    private val viewModel = qvcViewModelProvider.get(FiscalCodeViewModel::class.java)
    /**
     * Each module lookup in this class reads this list, so it must hold the same module objects
     * the presenter shows for updateItem to refresh the visible rows.
     */
    private var state: CheckoutDataSource = CheckoutDataSource(emptyList())

    override fun getTitleRes() = ResourceIds.fiscal_code_title

    public override fun onEditModeChanged(editMode: Boolean) {
        if (!editMode) {
            // The order matters here: state is rebuilt first, then its items are pushed, and only
            // then is the submit flag computed, because the button module comes from the new
            // state.
            state = dataSourceProvider.create()
            contentPresenter.setItems(state.modules)
            updateSubmitEnabled()
        }
    }

    override fun onOptionsLoaded(restoredState: List<ModuleItem>) {
        // Restoring replaces state without calling setItems here; only the submit button gets
        // pushed again, through updateSubmitEnabled.
        state = dataSourceProvider.restore(restoredState)
        updateSubmitEnabled()
    }

    override fun onResume2() {
        super.onResume2()
        val viewLifecycleOwner = viewLifecycleOwnerProvider.getLifecycleOwner()
        // These observers are bound to the view's lifecycle owner, so they stop delivering once
        // that view is destroyed.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading -> setLoadingVisible(isLoading) }

        viewModel.error.observe(viewLifecycleOwner) { this.showError(it) }

        // Any emitted result triggers the exit, and the emitted value itself is ignored.
        viewModel.result.observe(viewLifecycleOwner) { this.submitAndExit() }
    }

    @Suppress("UNUSED")
    fun showError(throwable: Throwable) {
        // The throwable's details are not shown; every error gets the same message, with 7000 as
        // the duration.
        snackBarPresenter.showWithDuration(ResourceIds.fiscal_code_error, 7000)
    }

    @Suppress("UNUSED")
    fun submitAndExit() {
        val title = context.getString(ResourceIds.order_review_message)
        // Both stores happen before navigateBack, so the previous screen can read the new cart
        // summary and review message on its return.
        refreshOrderReviewStorage.store(CartSummary.create())
        orderReviewStorage.store(OrderReview(title))
        navigator.navigateBack()
    }

    private fun updateSubmitEnabled() {
        // If the state has no submit module, nothing is updated.
        val submit = state.findSubmitButton()
        submit?.let {
            val fiscalCodeField = state.findFiscalCodeModule()
            // This checks length only, not content: 15 characters gives false and 16 gives true. A
            // missing field or null text counts as length 0, so the button is not primary.
            val size = fiscalCodeField?.text?.length ?: 0
            it.primary = size == 16
            contentPresenter.updateItem(it)
        }
    }

    @Subscribe
    @Suppress("UNUSED")
    fun onEditField(event: ShippingAddressHolder) {
        updateSubmitEnabled()
    }

    @Subscribe
    @Suppress("UNUSED")
    fun onSubmitFiscalCode(event: IdValueM) {
        keyboardManager.hideKeyboard()
        // Without a fiscal-code module, the handler stops after hiding the keyboard.
        val field = state.findFiscalCodeModule() ?: return
        val text = field.text
        if (validatorFacade.validate(field)) {
            // text!! throws if the validator accepts a field whose text is null.
            viewModel.checkFiscalCode(text!!)
        } else {
            // On failure, defaults are applied and the field row is refreshed. The snackbar then
            // picks the empty message for null or "" text, and the invalid message for anything
            // else.
            validatorFacade.applyDefaults()
            contentPresenter.updateItem(field)
            snackBarPresenter.show(if (text.isNullOrEmpty()) ResourceIds.fiscal_code_empty else ResourceIds.fiscal_code_invalid)
        }
    }
}
