/*
 * Runs the screen where the user picks installments for a credit card that arrives as a
 * PaymentMethod in the fragment arguments. onCreate reads that method from the Bundle. onResume2
 * shows the cached installment modules if there are any; otherwise it asks the view model to load
 * the card type by its type code. Observers wired in onViewBound turn a loaded type into modules,
 * cache them in installmentsResult and display them. A continue event asks the view model to
 * select the payment method using those modules; a successful selection navigates back, while
 * errors go to the TrackingPayload handler. Page views, back presses and continue taps are each
 * reported to the installments tracker.
 */
package com.evtetra.mediators

import analytics.checkout.InstallmentsTracker
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.evtetra.cms.ListenerRegistry
import com.evtetra.common.di.ViewLifecycleOwnerProvider
import com.evtetra.common.interfaces.QvcViewModelProvider
import app.checkout11.KeyHolder
import app.module3.FieldListExtractor
import app.injection.CreditCardDataSourceProvider
import app.converter.ModuleItem
import app.checkout.modules.CreditCardModuleList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import payment.PaymentMethod
import account.AccountRepository
import app.resources4.ResourceIds
import app.checkout5.ActionEventHolder
import navigation.Navigator2
import ui.TitleUpdatable
import ui.TrackingPayload
import app.checkout10.PaymentMethodsViewModel2

/**
 * This @Mediator handles functions of the "Installments" screen/fragment
 */
class SelectCreditCardInstallmentsMediator(
        updatable: TitleUpdatable,
        bus: EventBus,
        presenter: AccountRepository,
        observable: ListenerRegistry,
        owner: LifecycleOwner,
        qvcViewModelProvider: QvcViewModelProvider,
        private val arguments: Bundle,
        private val dataSourceProvider: CreditCardDataSourceProvider,
        private val viewLifecycleOwnerProvider: ViewLifecycleOwnerProvider,
        private val navigator: Navigator2,
        private val rxErrorHandler: TrackingPayload,
        private val selectCreditCardInstallmentsAnalyticsEmitter: InstallmentsTracker,
        private val backButtonStateObservable: ActionEventHolder,
        private val fieldModelExtractor: FieldListExtractor
) : BaseCheckoutMediator(updatable, bus, presenter, observable, owner),
        DefaultLifecycleObserver {

    companion object {
        private val TAG = SelectCreditCardInstallmentsMediator::class.java.simpleName
    }

    private val viewModel = qvcViewModelProvider.get(PaymentMethodsViewModel2::class.java)

    /**
     * This is null when the argument key is absent. In that case nothing is ever loaded, and a
     * continue tap does not select anything.
     */
    private var selectedInstallment: PaymentMethod? = null
    /**
     * A non-empty cache lets onResume2 redisplay the modules without asking the view model again.
     */
    private var installmentsResult: CreditCardModuleList = CreditCardModuleList(emptyList())

    override fun getTitleRes(): Int {
        return ResourceIds.select_installments_title
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // BundleCompat performs the typed Parcelable lookup across Android API levels. The key
        // must match the one the caller used when it filled the arguments.
        selectedInstallment = BundleCompat.getParcelable(
                arguments,
                "BUNDLE_SELECT_CREDIT_CARD_INSTALLMENTS_OBJECT_KEY",
                PaymentMethod::class.java
        )
    }

    override fun onResume2() {
        super.onResume2()
        selectCreditCardInstallmentsAnalyticsEmitter.trackInstallmentsPageView()
        // A null or empty module list falls through to a fresh load.
        if (!installmentsResult.modules.isNullOrEmpty()) {
            contentPresenter.setItems(installmentsResult.modules)
        } else {
            val type = selectedInstallment?.creditCardTypeCode
            // A missing PaymentMethod or type code leaves the screen without a load request.
            type?.let { viewModel.loadCreditCardType(type) }
        }
    }

    override fun onViewBound() {
        super.onViewBound()
        val viewLifecycleOwner = viewLifecycleOwnerProvider.getLifecycleOwner()

        viewModel.getCreditCardType().observe(viewLifecycleOwner) {
            // The preselected installment value is written onto the loaded type before the modules
            // are built, and becomes "" when no installment is preselected.
            it.selectedInstallmentValue = (selectedInstallment?.creditCardInstallment?.value).orEmpty()
            val product = dataSourceProvider.createDataSource(it)
            installmentsResult = product
            contentPresenter.setItems(installmentsResult.modules)
        }

        viewModel.error.observe(viewLifecycleOwner) {
            rxErrorHandler.handle(it)
        }

        viewModel.getLoading().observe(viewLifecycleOwner) { setLoadingVisible(it) }

        // Any emission, whatever its value, is treated as a completed selection and leaves the
        // screen.
        viewModel.getPaymentMethodSelected().observe(viewLifecycleOwner) { navigator.navigateBack() }

        viewModel.getPaymentError().observe(viewLifecycleOwner) { handleError(it) }

        // Each back event records the label "back press".
        backButtonStateObservable.events.observe(viewLifecycleOwner) {
            selectCreditCardInstallmentsAnalyticsEmitter.trackInstallmentsLinkClick("back press")
        }
    }

    /**
     * Edit-mode changes are ignored here; content comes only from the view model or from a
     * restore.
     */
    override fun onEditModeChanged(editMode: Boolean) {
        // Do nothing
    }

    override fun onOptionsLoaded(restoredState: List<ModuleItem>) {
        super.onOptionsLoaded(restoredState)
        // The restored modules only fill the cache here; they reach the screen on the next
        // onResume2, because the cache is no longer empty.
        val product = dataSourceProvider.restoreFromModules(restoredState)
        installmentsResult = product

        dataSourceProvider.restoreFromModules(restoredState)
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueButtonClickedEvent(event: KeyHolder) {
        // Without a selected installment, no selection is requested, yet both analytics calls
        // below still run.
        selectedInstallment?.let {
            viewModel.selectPaymentMethod(it, installmentsResult)
        }
        // Takes the value of the first field found across all modules, or "" if there are none; it
        // is tracked before the "continue" label.
        val value = installmentsResult.modules.flatMap { fieldModelExtractor.extractFields(it) }
                .firstOrNull()?.value.orEmpty()

        selectCreditCardInstallmentsAnalyticsEmitter.trackInstallmentsLinkClick(value)
        selectCreditCardInstallmentsAnalyticsEmitter.trackInstallmentsLinkClick("continue")
    }

    private fun handleError(throwable: Throwable) {
        // Payment errors use the same handler as the general error stream.
        rxErrorHandler.handle(throwable)
    }
}
