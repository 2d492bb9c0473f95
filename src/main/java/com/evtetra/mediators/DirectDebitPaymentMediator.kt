/*
 * Runs the direct debit payment form: leaving edit mode builds the form modules into `products`,
 * and a submit event validates them before passing them to `PaymentMethodsViewModel`. The view
 * model reports back through loading, added-payment-method and error streams, which `onViewBound`
 * observes on the view lifecycle. Errors are tracked, then turned into a snackbar, a
 * payment-methods-changed dialog or a generic dialog. When that dialog's state is restored,
 * `onStateRestored` routes to changing the payment method or back. `products` is the state shared
 * by the edit-mode, restore and submit paths.
 */
package com.evtetra.mediators

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.google.android.material.snackbar.Snackbar
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.ViewLifecycleOwnerProvider
import com.evtetra.common.interfaces.QvcViewModelProvider
import com.evtetra.common.storages.Storage
import com.evtetra.common.utils.KeyboardManager
import com.evtetra.cms.ListenerRegistry
import analytics.checkout.DirectDebitAnalytics
import app.bririvia.ScreenModulesProvider
import app.checkout5.ActionEventHolder
import checkout.modules.CommonFieldModel
import exceptions.ApiException as UserFacingException
import errors.PaymentMethodConflictException as StalePaymentMethodsException
import app.resources4.ResourceIds
import navigation.Navigator2
import ui.SnackBarPresenter
import ui.TitleUpdatable
import account.AccountRepository
import payment.PaymentMethod
import dialogs.DialogHelper
import app.converter.ModuleItem
import app.checkout.modules.ScreenModules
import app.checkout.modules.ValidatorRegistry
import app.checkout10.PaymentMethodsViewModel
import app.checkout11.NoArgsFactoryE as RefreshPaymentMethodsEvent
import app.checkout11.SubmitClickedEvent
import resource.Resource
import android.os.Bundle

@ScreenScope
class DirectDebitPaymentMediator(
    titleUpdatable: TitleUpdatable,
    bus: EventBus,
    dialogsPresenter: AccountRepository,
    cmsStateObservable: ListenerRegistry,
    lifecycleOwner: LifecycleOwner,
    private val qvcViewModelProvider: QvcViewModelProvider,
    private val dataSourceProvider: ScreenModulesProvider,
    private val viewLifecycleOwnerProvider: ViewLifecycleOwnerProvider,
    private val validatorFacade: ValidatorRegistry,
    private val snackBarPresenter: SnackBarPresenter,
    private val keyboardManager: KeyboardManager,
    private val navigator: Navigator2,
    private val dialogArgsHelper: DialogHelper,
    private val analyticsEmitter: DirectDebitAnalytics,
    private val backButtonStateObservable: ActionEventHolder,
    private val context : Context,
    private val refreshPaymentMethodsScreenStorage: Storage<RefreshPaymentMethodsEvent>,
    private val paymentMethodsStorage: Storage<Resource<List<PaymentMethod>>>
) : BaseCheckoutMediator(titleUpdatable, bus, dialogsPresenter, cmsStateObservable, lifecycleOwner ) {
    /**
     * The view model is fetched once at construction, so every observer and submit in this
     * mediator uses the same instance.
     */
    private val viewModel = qvcViewModelProvider[PaymentMethodsViewModel::class.java]
    /**
     * Starts empty and is replaced whole by onEditModeChanged(false) or onOptionsLoaded; a submit
     * uses whichever set was stored last.
     */
    private var products: ScreenModules = ScreenModules(emptyList())

    private fun observeBackButton(owner: LifecycleOwner) {
        // Every back-button event is reported as a cancel click, for as long as the given owner is
        // active.
        backButtonStateObservable.events.observe(owner) { analyticsEmitter.trackCancelClick() }
    }

    private fun handleError(e: Throwable) {
        // The failure is tracked for every error type before the branch picks what to show.
        analyticsEmitter.trackPaymentFailure(e)
        when (e) {
            is UserFacingException -> {
                snackBarPresenter.show(ResourceIds.direct_debit_error, Snackbar.LENGTH_LONG)
            }
            is StalePaymentMethodsException ->{
                // Stores a refresh event and resets the cached payment-method list before showing
                // the dialog, so the next payment-method screen can act on both.
                refreshPaymentMethodsScreenStorage.store(RefreshPaymentMethodsEvent.create())
                paymentMethodsStorage.reset()
                stateSource.showDialog(dialogArgsHelper.paymentMethodsChangedDialogArgs())
            }
            else -> {
                // Any error that is neither of the two types above gets this dialog;
                // onStateRestored navigates back if the restored args count as an error dialog.
                stateSource.showDialog(dialogArgsHelper.createBundle(45))
            }
        }
    }

    /**
     * Reached only when every validator passes but the modules report they cannot be submitted;
     * the same message text is sent to analytics.
     */
    private fun showNoPaymentError(){
        snackBarPresenter.show(ResourceIds.direct_debit_incomplete_error, Snackbar.LENGTH_LONG)
        analyticsEmitter.trackErrorMessage(context.getString(ResourceIds.direct_debit_incomplete_error))
    }

    /**
     * Runs when validation fails and does not submit: it shows the error snackbar, applies
     * validator defaults, trims and redraws each field, then reports those fields with the
     * message.
     */
    private fun submitModules() {
        snackBarPresenter.show(ResourceIds.form_validation_error, Snackbar.LENGTH_LONG)
        validatorFacade.applyDefaults()
        val modules = products.fields()
        modules.forEach {
            it.trimName()
        }
        analyticsEmitter.trackValidationErrors( modules, context.getString(ResourceIds.form_validation_error))
    }

    private fun CommonFieldModel.trimName() {
        // Strips every character at or below a space from both ends, so "  Smith\t" becomes
        // "Smith"; a null text stays null.
        text = text?.trim { it <= ' ' }
        contentPresenter.updateItem(this)
    }

    override fun onViewBound() {
        super.onViewBound()
        // Observers use the view's lifecycle owner rather than the constructor's, so they stop
        // when the view goes away.
        val lifecycleOwner = viewLifecycleOwnerProvider.lifecycleOwner
        viewModel.loading().observe(lifecycleOwner, ::setLoadingVisible)
        viewModel.paymentMethodAdded().observe(lifecycleOwner){ navigator.navigateForward()}
        viewModel.errors().observe(lifecycleOwner ){handleError(it)}
        observeBackButton(lifecycleOwner)
    }


    override fun getTitleRes() =
        ResourceIds.direct_debit_title

    @Subscribe
    fun onSubmitDirectDebitPaymentClicked(event: SubmitClickedEvent) {
        // Hides the keyboard and tracks the click before validating, so both happen whether or not
        // the form is valid.
        keyboardManager.hideKeyboard()
        analyticsEmitter.trackSaveClick()
        if (validatorFacade.validateAll()) {
            // Passing validation is not enough: the modules must also report they can be
            // submitted, otherwise the incomplete-payment error is shown.
            if(products.canSubmit()) viewModel.submit(products)
            else showNoPaymentError()
        } else {
            submitModules()
        }
    }

    override fun onEditModeChanged(editMode: Boolean) {
        // Entering edit mode does nothing; leaving it rebuilds the modules and shows them.
        if (!editMode) {
            products = dataSourceProvider.create().also {
                contentPresenter.setItems(it.getModules())
            }
        }
    }

    override fun onStateRestored(dialogArgs: Bundle) {
        // Dialog args matching neither check cause no navigation.
        when {
            dialogArgsHelper.isPaymentMethodsChangedDialog(dialogArgs) -> navigator.changePaymentMethod()
            dialogArgsHelper.isErrorDialog(dialogArgs) -> navigator.navigateBack()
        }
    }

    override fun onOptionsLoaded(restoredFromStateModules: List<ModuleItem>) {
        // Rebuilds `products` from saved modules without calling setItems.
        products = dataSourceProvider.restore( restoredFromStateModules)
    }
}
