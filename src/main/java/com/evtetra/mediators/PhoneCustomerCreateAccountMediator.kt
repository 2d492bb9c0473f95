/*
 * Drives a create-account checkout screen. When edit mode is off, it builds form modules from a
 * parcelled user-data object; otherwise they come back from saved modules. Field edits keep the
 * submit button's enabled flag in line with full validation. A submit either asks the view model
 * to create the account or marks the invalid fields. On resume the view model is linked to the
 * registration repository and its loading, error and user-data streams are observed. HTTP error
 * codes map to dialogs or a snackbar, and a validated user goes to payment summary in the stepped
 * flow or forward otherwise. dataSource must be set by onEditModeChanged or onOptionsLoaded before
 * any bus event reads it.
 */
package com.evtetra.mediators

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.LifecycleOwner
import app.checkout.modules.RestoredModuleState
import app.checkout.modules.ValidatorRegistry
import app.checkout10.PhoneCustomerAccountViewModel
import app.checkout11.IdValueM
import app.checkout11.ShippingAddressHolder
import checkout.SteppedCheckoutFlowResolver
import app.converter.ModuleItem
import app.injection.PhoneCustomerDataSourceProvider
import app.resources4.ResourceIds
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.evtetra.common.di.ViewLifecycleOwnerProvider
import com.evtetra.common.interfaces.QvcViewModelProvider
import com.evtetra.common.utils.KeyboardManager
import com.evtetra.models.bo.userdata.PhoneCustomerUserDataBO
import com.evtetra.cms.ListenerRegistry
import dialogs.UserCreationDialogArgs
import navigation.Navigator2
import ui.SnackBarPresenter
import ui.TitleUpdatable
import ui.TrackingPayload
import repository.RegistrationRepository
import network.error.HttpErrorException
import account.AccountRepository
import org.greenrobot.eventbus.ThreadMode
import messages.MessageController

class PhoneCustomerCreateAccountMediator(
    titleUpdatable: TitleUpdatable,
    bus: EventBus,
    presenter: AccountRepository,
    observable: ListenerRegistry,
    owner: LifecycleOwner,
    private val phoneCustomerCreateAccountInputDataSourceProvider: PhoneCustomerDataSourceProvider,
    private val validatorFacade: ValidatorRegistry,
    private val keyboardManager: KeyboardManager,
    private val snackBarPresenter: SnackBarPresenter,
    private val arguments: Bundle,
    private val qvcViewModelProvider: QvcViewModelProvider,
    private val viewLifecycleOwnerProvider: ViewLifecycleOwnerProvider,
    private val yourInformationObservable: RegistrationRepository,
    private val checkoutNavigator: Navigator2,
    private val yourInformationDialogArgumentHelper: UserCreationDialogArgs,
    private val messageController: MessageController,
    private val rxErrorHandler: TrackingPayload,
    private val steppedCheckoutFlowResolver: SteppedCheckoutFlowResolver
) : BaseCheckoutMediator(titleUpdatable, bus, presenter, observable, owner) {

    companion object {
        private val TAG = PhoneCustomerCreateAccountMediator::class.java.canonicalName
    }

    /**
     * Obtained once at construction from the provider, so the same view model serves every resume
     * of this mediator.
     */
    private val viewModel: PhoneCustomerAccountViewModel =
        qvcViewModelProvider.get(PhoneCustomerAccountViewModel::class.java)

    /**
     * Read by the bus handlers; touching it before onEditModeChanged or onOptionsLoaded assigns it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dataSource: RestoredModuleState

    /**
     * Validates all fields and updates the state of the submit button
     */
    private fun syncMarketingOptIn() {
        val enabled = validatorFacade.validateAll()
        val submitButtonState = dataSource.findSubmitButton()
        // The button's primary flag is its enabled state, and it is redrawn only when that flag
        // actually flips, so repeated edits with unchanged validity cause no update.
        if (enabled != submitButtonState.primary) {
            submitButtonState.primary = enabled
            contentPresenter.updateItem(submitButtonState)
        }
    }

    fun handleAccountError(throwable: Throwable) {
        if (throwable is HttpErrorException) {
            val error = throwable.error

            // The same code can map differently by status: "10005" on a bad request gives
            // createDialog18, but on not-found gives createDialog127. "10024" on a bad request
            // shows a snackbar instead of a dialog.
            val dialogArgs = when {
                throwable.isBadRequest -> {
                    when (error.code) {
                        "10003" -> yourInformationDialogArgumentHelper.createDialog18()
                        "10005" -> yourInformationDialogArgumentHelper.createDialog18()
                        "10010" -> yourInformationDialogArgumentHelper.createDialog19()
                        "10026" -> yourInformationDialogArgumentHelper.createDialog19()
                        "10024" -> {
                            snackBarPresenter.show(ResourceIds.accountErrorMessage, 0)
                            null
                        }
                        else -> null
                    }
                }
                throwable.isNotFound -> {
                    if (error.code == "10005") {
                        yourInformationDialogArgumentHelper.createDialog127()
                    } else {
                        null
                    }
                }
                else -> null
            }

            if (dialogArgs != null) {
                stateSource.showDialog(dialogArgs)
            }
        }

        // Every error goes to this handler, whether or not a dialog was shown.
        rxErrorHandler.handle(throwable)
    }

    fun onUserDataValidated(phoneCustomerUserDataBO: PhoneCustomerUserDataBO) {
        // In the stepped flow, the screen jumps straight to payment summary and skips the normal
        // forward step.
        if (steppedCheckoutFlowResolver.isSteppedCheckoutFlow()) {
            checkoutNavigator.showPaymentSummary()
            return
        }
        checkoutNavigator.navigateForward()
    }

    override fun onResume2() {
        super.onResume2()
        // The repository is attached here and cleared in unregisterAndClear, so the view model
        // holds it only between resume and teardown.
        viewModel.accountCreator = yourInformationObservable
        val viewLifecycleOwner = viewLifecycleOwnerProvider.getLifecycleOwner()
        with(viewModel) {
            // Observers are bound to the view's lifecycle owner, so LiveData drops them when that
            // view is destroyed.
            loading.observe(viewLifecycleOwner) { loading -> setLoadingVisible(loading) }
            error.observe(viewLifecycleOwner) { throwable -> handleAccountError(throwable) }
            userData.observe(viewLifecycleOwner) { data -> onUserDataValidated(data) }
        }
    }

    override fun unregisterAndClear() {
        super.unregisterAndClear()
        viewModel.accountCreator = null
    }

    override fun getTitleRes(): Int = ResourceIds.createAccountTitle

    /**
     * Runs on the main thread because it may redraw the submit button; the event's contents are
     * ignored, and any posting triggers a revalidation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditAnyField(event: ShippingAddressHolder) {
        syncMarketingOptIn()
    }

    /**
     * No thread mode is given, so EventBus uses its default POSTING mode and runs this on the
     * poster's thread.
     */
    @Subscribe
    fun onSubmitClicked(event: IdValueM) {
        keyboardManager.hideKeyboard()
        if (validatorFacade.validateAll()) {
            viewModel.createAccount(dataSource)
        } else {
            // On failure, defaults are applied and every module is redrawn so that all field
            // states refresh, not just the submit button.
            validatorFacade.applyDefaults()
            dataSource.getModules().forEach {
                contentPresenter.updateItem(it)
            }
            snackBarPresenter.show(ResourceIds.fieldsInvalidMessage, 0)
        }
    }

    override fun onEditModeChanged(editMode: Boolean) {
        if (!editMode) {
            // If the bundle lacks this parcelable, nothing happens and dataSource stays as it was,
            // possibly unset.
            val phoneCustomerUserData =
                BundleCompat.getParcelable(arguments, "BUNDLE_PHONE_CUSTOMER_DATA_VALIDATION_BO_OBJECT_KEY", PhoneCustomerUserDataBO::class.java)

            phoneCustomerUserData?.let {
                dataSource = phoneCustomerCreateAccountInputDataSourceProvider.createDataSource(it)
                contentPresenter.setItems(dataSource.getModules())
            }
        }
    }

    override fun onStateRestored(bundle: Bundle?) {
        // Only this one result string is acted on; any other result or a null bundle is ignored.
        when (messageController.extractResult(bundle)) {
            "NAVIGATE_TO_SIGN_IN_DIALOG_ARGUMENT" -> checkoutNavigator.showSignIn()
        }
    }

    override fun onOptionsLoaded(restoredState: List<ModuleItem>) {
        super.onOptionsLoaded(restoredState)
        // Rebuilds dataSource from restored modules, the alternative to the bundle path in
        // onEditModeChanged.
        dataSource = phoneCustomerCreateAccountInputDataSourceProvider.restoreFromModules(restoredState)
    }
}
