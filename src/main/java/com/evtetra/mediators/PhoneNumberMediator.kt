/*
 * Runs a screen that edits a single phone number. Phone modules are built from a parcelled edit
 * object or restored from saved modules. On submit the field is validated, reduced to digits and
 * sent to the view model to check. A view-model event stores a fresh cart summary and an
 * order-review message, then goes back, while any error shows one fixed dialog. Blank input on
 * submit just navigates back. Back-button events and save attempts are reported to the address
 * tracker, and a dialog result can open the privacy policy URL from settings.
 */
package com.evtetra.mediators

import android.content.Context
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.LifecycleOwner
import analytics.checkout.ManageAddressTracker
import app.checkout.modules.PhoneModuleDataSource
import app.checkout.modules.ValidatorRegistry
import app.checkout10.ShippingPhoneViewModel
import app.checkout11.IdValueM
import app.checkout5.ActionEventHolder
import app.converter.ModuleItem
import app.promo.CartSummary
import app.resources4.ResourceIds
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.evtetra.cms.ListenerRegistry
import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.ViewLifecycleOwnerProvider
import com.evtetra.common.interfaces.QvcViewModelProvider
import com.evtetra.common.storages.Storage
import com.evtetra.common.utils.KeyboardManager
import phone.PhoneNumberFormatter
import dialogs.SimpleDialogArgs
import review.OrderReview
import phone.EditPhoneNumberBO as OrderReviewEditState
import navigation.Navigator2
import ui.TitleUpdatable
import account.AccountRepository
import providers.PhoneNumberDataSourceProvider

@ScreenScope
class PhoneNumberMediator(
    private val titleUpdatable: TitleUpdatable,
    private val eventBus: EventBus,
    private val presenter: AccountRepository,
    private val observable: ListenerRegistry,
    private val owner: LifecycleOwner,
    private val argumentsHelper: SimpleDialogArgs,
    private val dataSourceProvider: PhoneNumberDataSourceProvider,
    private val settings: SettingsRegistry,
    private val navigator: Navigator2,
    private val context: Context,
    private val arguments: Bundle,
    private val validatorFacade: ValidatorRegistry,
    private val keyboardManager: KeyboardManager,
    private val qvcViewModelProvider: QvcViewModelProvider,
    private val viewLifecycleOwnerProvider: ViewLifecycleOwnerProvider,
    private val orderReviewStorage: Storage<OrderReview>,
    private val refreshOrderReviewStorage: Storage<CartSummary>,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val backButtonStateObservable: ActionEventHolder,
    private val analyticsEmitter: ManageAddressTracker
) : BaseCheckoutMediator(titleUpdatable, eventBus, presenter, observable, owner) {

    /**
     * Starts as an empty module list instead of lateinit, so it is always initialized;
     * onEditModeChanged and onOptionsLoaded replace it.
     */
    private var phoneNumberState: PhoneModuleDataSource = PhoneModuleDataSource(listOf())

    private val viewModel: ShippingPhoneViewModel = qvcViewModelProvider.get(ShippingPhoneViewModel::class.java)

    private fun observeBackButton(viewLifecycleOwner: LifecycleOwner) {
        backButtonStateObservable.events.observe(viewLifecycleOwner) {
            analyticsEmitter.trackClosePhoneEdit()
        }
    }

    /**
     * The throwable is not inspected: every error shows the same dialog built with argument 45.
     */
    private fun handleError(throwable: Throwable) {
        stateSource.showDialog(argumentsHelper.createBundle(45))
    }

    /**
     * Both storages are written before navigateBack, so they already hold the new summary and
     * message when this screen leaves.
     */
    private fun saveOrderReviewAndExit() {
        val message = context.getString(ResourceIds.phoneNumberUpdatedMessage)
        refreshOrderReviewStorage.store(CartSummary.create())
        orderReviewStorage.store(OrderReview(message))
        navigator.navigateBack()
    }

    private fun extractDigits(phone: String): String = phoneNumberFormatter.extractDigitsOnly(phone)

    override fun onResume2() {
        super.onResume2()

        val viewLifecycleOwner = viewLifecycleOwnerProvider.getLifecycleOwner()

        with(viewModel) {
            getLoading().observe(viewLifecycleOwner) { loading -> setLoadingVisible(loading) }
            getError().observe(viewLifecycleOwner) { throwable -> handleError(throwable) }
            // The event's value is ignored; any emission counts as success.
            getEvent().observe(viewLifecycleOwner) { saveOrderReviewAndExit() }
        }

        observeBackButton(viewLifecycleOwner)
    }

    override fun getTitleRes(): Int {
        return ResourceIds.phoneNumberTitle
    }

    @Suppress("unused")
    @Subscribe
    fun onSubmitPhoneNumber(event: IdValueM) {
        keyboardManager.hideKeyboard()
        // Without a phone module, submit does nothing after hiding the keyboard.
        val phoneNumberField = phoneNumberState.findPhoneModule() ?: return
        val phoneNumberText = phoneNumberField.text
        if (!phoneNumberText.isNullOrBlank()) {
            // Tracked before validation, so invalid save attempts are reported too.
            analyticsEmitter.trackSavePhoneEdit()

            if (validatorFacade.validate(phoneNumberField)) {
                val phoneNumber = extractDigits(phoneNumberText)
                // Only digits are passed to the view model, so punctuation in the field never
                // reaches the check.
                viewModel.checkPhoneNumber(phoneNumber)
                return
            }
            // On invalid input only this field is redrawn, with no snackbar, unlike the
            // create-account screen.
            validatorFacade.applyDefaults()
            contentPresenter.updateItem(phoneNumberField)
        } else {
            // Blank input counts as leaving without changes: no tracking, validation or network
            // check.
            navigator.navigateBack()
        }
    }

    override fun onEditModeChanged(editMode: Boolean) {
        if (!editMode) {
            val wrapper =
                BundleCompat.getParcelable(arguments, "BUNDLE_EDIT_PHONE_NUMBER_OBJECT_KEY", OrderReviewEditState::class.java)

            wrapper?.let {
                phoneNumberState = dataSourceProvider.create(it)
                contentPresenter.setItems(phoneNumberState.modules)
            }
        }
    }

    public override fun onStateRestored(dialogArgs: Bundle) {
        when (argumentsHelper.extractResult(dialogArgs)) {
            "VIEW_PRIVACY_POLICY" -> {
                settings.getString("url-privacy-policy")?.let {
                    // A missing or blank URL does nothing, and the keyboard stays as it is.
                    if (it.isNotBlank()) {
                        keyboardManager.hideKeyboard()
                        navigator.showWebpage(it, context.getString(ResourceIds.privacyPolicyTitle))
                    }
                }
            }
        }
    }

    override fun onOptionsLoaded(restoredState: List<ModuleItem>) {
        // Only replaces the phone state from restored modules; the base class handler is not
        // invoked here.
        phoneNumberState = dataSourceProvider.restore(restoredState)
    }
}
