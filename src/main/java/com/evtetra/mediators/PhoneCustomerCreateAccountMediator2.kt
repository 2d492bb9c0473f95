/*
 * Runs a phone customer's create-account form. onEditModeChanged(false) must run first: it creates
 * `dataSource`, and the field-edit and submit handlers read it. onStarted attaches the user data
 * mapper and the view model observers, and onStopped detaches the mapper. Field edits refresh the
 * submit button's enabled state. A valid submit goes to the view model, which either navigates to
 * phone validation with the returned user data or reports an error. Errors may pick a dialog and
 * are always passed to the error handler.
 */
package com.evtetra.mediators

import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.google.android.material.snackbar.Snackbar
import com.evtetra.cms.ListenerRegistry
import com.evtetra.common.di.ViewLifecycleOwnerProvider
import com.evtetra.common.interfaces.QvcViewModelProvider
import com.evtetra.models.bo.userdata.PhoneCustomerUserDataBO
import analytics.checkout.AccountTracker
import app.resources4.ResourceIds
import navigation.Navigator2
import ui.SnackBarPresenter
import ui.TitleUpdatable
import repository.RegistrationRepository
import account.AccountRepository
import dialogs.UserCreationDialogArgs
import app.checkout.modules.FormDataSource
import app.checkout.modules.ValidatorRegistry
import app.injection.CreateAccountDataSourceProvider
import app.checkout10.PhoneAccountValidationViewModel
import app.checkout11.SubmitClickedEvent
import app.checkout11.ShippingAddressHolder
import ui.TrackingPayload
import network.error.HttpErrorException

class PhoneCustomerCreateAccountMediator2(
    titleUpdatable: TitleUpdatable,
    eventBus: EventBus,
    presenter: AccountRepository,
    observable: ListenerRegistry,
    owner: LifecycleOwner,
    private val navigator: Navigator2,
    private val phoneCustomerCreateAccountDataSourceProvider: CreateAccountDataSourceProvider,
    private val validatorFacade: ValidatorRegistry,
    private val snackBarPresenter: SnackBarPresenter,
    private val qvcViewModelProvider: QvcViewModelProvider,
    private val viewLifecycleOwnerProvider: ViewLifecycleOwnerProvider,
    private val yourInformationObservable: RegistrationRepository,
    private val yourInformationDialogArgumentHelper: UserCreationDialogArgs,
    private val signInAnalyticsEmitter: AccountTracker,
    private val rxErrorHandler: TrackingPayload,
) : BaseCheckoutMediator(titleUpdatable, eventBus, presenter, observable, owner) {

    /**
     * Reading this before onEditModeChanged(false) has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataSource: FormDataSource

    private val viewModel: PhoneAccountValidationViewModel = qvcViewModelProvider[PhoneAccountValidationViewModel::class.java]

    override fun onStarted() {
        super.onStarted()
        // The mapper is set on every start and cleared to null on every stop, so the view model
        // only holds it while the screen is started.
        viewModel.setUserDataMapper(yourInformationObservable)
        viewLifecycleOwnerProvider.getLifecycleOwner().run {
            viewModel.getLoading().observe(this) { setLoadingVisible(it) }
            viewModel.errors().observe(this) { onError(it) }
            viewModel.getUserData().observe(this) { onSuccess(it) }
        }

    }

    override fun onStopped() {
        super.onStopped()
        viewModel.setUserDataMapper(null)
    }

    override fun getTitleRes() = ResourceIds.create_account_title

    private fun updateSubmitButton() {
        // Validation runs even if no submit button is found; the button is enabled only while
        // every validator passes and is then redrawn.
        val isValid = validatorFacade.validateAll()
        dataSource.findSubmitButton()?.run {
            enabled = isValid
            contentPresenter.updateItem(this)
        }

    }

    fun onError(throwable: Throwable) {
        // Only HTTP errors can select a dialog; other throwables just reach the handler below.
        if (throwable is HttpErrorException) {
            val error = throwable.error
            val dialogArgs = when {
                // A 409 Conflict with this error code gets its own dialog; a 409 with any other
                // code falls through to the isBadRequest check.
                throwable.statusCode == 409 && "10005" == error.code -> yourInformationDialogArgumentHelper.createDialog18()

                // For bad requests, three codes share one dialog and unlisted codes give null.
                throwable.isBadRequest() -> when (error.code) {
                    "10001" -> yourInformationDialogArgumentHelper.createDialog127()
                    "10003", "10004", "10009" -> yourInformationDialogArgumentHelper.createDialog19()
                    else -> null
                }

                else -> null
            }
            // A null result shows no dialog.
            dialogArgs?.run(stateSource::showDialog)
        }

        // Every error goes to the handler, whether or not a dialog was shown.
        rxErrorHandler.handle(throwable)
    }


    fun onSuccess(phoneCustomerUserDataBO: PhoneCustomerUserDataBO) {
        navigator.showPhoneCustomerValidation(phoneCustomerUserDataBO)
    }

    @Subscribe
    fun onEditField(event: ShippingAddressHolder) {
        // Edits flagged as phone-only leave the submit button's state unchanged.
        if (!event.editPhoneOnly) updateSubmitButton()
    }

    @Subscribe
    fun onSubmitClicked(event: SubmitClickedEvent) {
        // On failure it applies validator defaults, redraws every module so errors show, and shows
        // a short snackbar; nothing is submitted.
        if (validatorFacade.validateAll()) viewModel.submit(dataSource)
        else {
            validatorFacade.applyDefaults()
            dataSource.modules().forEach { contentPresenter.updateItem(it) }
            snackBarPresenter.show(ResourceIds.form_validation_error, Snackbar.LENGTH_SHORT)
        }
    }

    override fun onEditModeChanged(editMode: Boolean) {
        if (!editMode) {
            // Each exit from edit mode replaces the data source and the displayed items.
            dataSource = phoneCustomerCreateAccountDataSourceProvider.createDataSource().also {
                contentPresenter.setItems(it.modules())
            }
        }
    }

    companion object {
        private val TAG = PhoneCustomerCreateAccountMediator2::class.java.canonicalName
    }

}
