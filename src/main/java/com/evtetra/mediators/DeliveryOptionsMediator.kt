/*
 * Drives the delivery options screen by routing the view model's loading, error, options,
 * selection and cart streams to handlers, which update the inherited presenter or the shared
 * storages. Any edit-mode change asks the view model to load options and the cart. Loaded options
 * become a data source held in dataSource, and its modules are shown. A continue event with the
 * matching initiator id sends that data source back to the view model. When the chosen option
 * comes back, its name and a new cart summary are stored before navigating back.
 */
package com.evtetra.mediators

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.checkout.modules.DeliveryOptionsData
import app.checkout10.DeliveryOptionsViewModel
import app.checkout10.ResultState2
import app.checkout5.StringValue
import app.checkout11.IdValueM
import providers.DeliveryOptionsDataSourceProvider
import app.error.ErrorState
import app.promo.CartSummary
import com.evtetra.R
import analytics.checkout.ShippingOptionsTracker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe as Subscriber
import com.evtetra.cms.ListenerRegistry
import com.evtetra.common.di.ViewLifecycleOwnerProvider
import com.evtetra.common.interfaces.QvcViewModelProvider
import com.evtetra.common.storages.Storage
import com.evtetra.models.bo.checkout.CartBO
import com.evtetra.models.bo.checkout.DeliveryOptionBO
import dialogs.MiscDialogArgs
import navigation.Navigator2
import ui.TitleUpdatable
import ui.TrackingPayload
import account.AccountRepository
import logging.Logger2
import resource.Resource
import app.converter.ModuleItem

class DeliveryOptionsMediator(
    titleUpdatable: TitleUpdatable,
    bus: EventBus,
    presenter: AccountRepository,
    observable: ListenerRegistry,
    owner: LifecycleOwner,
    qvcViewModelProvider: QvcViewModelProvider,
    private val deliveryOptionsDataSourceProvider: DeliveryOptionsDataSourceProvider,
    private val viewLifecycleOwnerProvider: ViewLifecycleOwnerProvider,
    private val rxErrorHandler : TrackingPayload,
    private val navigator : Navigator2,
    private val refreshOrderReviewStorage : Storage<CartSummary>,
    private val productDescriptionStorage : Storage<StringValue>,
    private val dialogArgsHelper: MiscDialogArgs,
    private val shippingOptionAnalyticsEmitter: ShippingOptionsTracker
) : BaseCheckoutMediator(
    titleUpdatable,
    bus,
    presenter,
    observable,
    owner
) {

    companion object {
        private val TAG: String = DeliveryOptionsMediator::class.java.simpleName
    }

    /**
     * Fetched once at construction, so every observer and request in this class uses the same view
     * model instance.
     */
    private val viewModel : DeliveryOptionsViewModel =
        qvcViewModelProvider.getViewModel(DeliveryOptionsViewModel::class.java)

    /**
     * Set only by onOptionsLoaded or a loaded-options result; onContinueEvent reads it, so a
     * continue event arriving before either throws UninitializedPropertyAccessException.
     */
    lateinit var dataSource: DeliveryOptionsData

    override fun getTitleRes(): Int {
        return R.string.EP_TXT_PAGE_TITLE
    }

    override fun onResume2() {
        super.onResume2()
        // Observers are bound to the view's lifecycle owner rather than the constructor's owner,
        // so LiveData delivers only while that view lifecycle is active and drops them when it is
        // destroyed.
        val deliveryOptionsLifecycleOwner = viewLifecycleOwnerProvider.getLifecycleOwner()

        viewModel.run {
            getLoadingEvent().observe(deliveryOptionsLifecycleOwner, Observer(::onLoadingChanged))
            getErrorEvent().observe(deliveryOptionsLifecycleOwner, Observer(::handleRetrieveDeliveryOptionsError))
            getDeliveryErrorEvent().observe(deliveryOptionsLifecycleOwner, Observer(::handleSetDeliveryOptionsError))
            getDeliveryOptionsEvent().observe(deliveryOptionsLifecycleOwner, Observer(::onDeliveryOptionsLoaded))
            getDeliveryStateEvent().observe(deliveryOptionsLifecycleOwner, Observer(::handleShippingOptionSelected))
            getCartEvent().observe(deliveryOptionsLifecycleOwner, Observer(::onShippingOptionAnalytics))
        }
    }

    /**
     * fromUser is ignored: every change reloads both the delivery options and the cart.
     */
    override fun onEditModeChanged(fromUser: Boolean) {
        viewModel.apply {
            loadDeliveryOptions()
            loadCart()
        }
    }

    override fun onOptionsLoaded(restoredState: List<ModuleItem>) {
        super.onOptionsLoaded(restoredState)
        // Rebuilding the data source from the saved module items lets continue events be matched
        // after a state restore without waiting for a reload.
        dataSource = deliveryOptionsDataSourceProvider.restore(restoredState)
    }

    private fun onLoadingChanged(isLoading : Boolean) {
        setLoadingVisible(isLoading)
    }

    private fun onDeliveryOptionsLoaded(options: Resource<List<DeliveryOptionBO>>) {
        applyDeliveryOptions(options)
    }

    private fun handleShippingOptionSelected(selectedShippingOption: ResultState2) {
        applyShippingOption(selectedShippingOption)
    }

    private fun onShippingOptionAnalytics(cart: CartBO) {
        shippingOptionAnalyticsEmitter.trackShippingPageView(cart)
    }

    private fun applyDeliveryOptions(options: Resource<List<DeliveryOptionBO>>) {
        // The field is set before the modules are shown, so a later continue event works on the
        // same data source whose modules are on screen.
        val dataSource = deliveryOptionsDataSourceProvider.create(options)
        this.dataSource = dataSource
        contentPresenter.setModules(dataSource.moduleDataList)
    }

    fun applyShippingOption(result: ResultState2) {
        // Both storages are written before navigateBack, so the values are already stored when
        // navigation starts.
        productDescriptionStorage.store(StringValue(result.name))
        refreshOrderReviewStorage.store(CartSummary.create())
        navigator.navigateBack()
    }

    /**
     * Errors while fetching options are always logged and then passed to the tracking error
     * handler, with no screen-specific message.
     */
    internal fun handleRetrieveDeliveryOptionsError(throwable: Throwable) {
        Logger2.error(throwable)
        rxErrorHandler.handle(throwable)
    }

    internal fun handleSetDeliveryOptionsError(throwable: Throwable) {
        Logger2.error(throwable)
        // An ErrorState from setting an option shows the dialog built by dialogArgsHelper; every
        // other throwable goes to the tracking error handler.
        when (throwable) {
            is ErrorState -> {
                stateSource.showDialog(dialogArgsHelper.createBundle(45))
            }
            else -> rxErrorHandler.handle(throwable)
        }
    }

    /**
     * With no thread mode given, EventBus delivers this on the thread that posted the event.
     */
    @Subscriber
    fun onContinueEvent(event: IdValueM) {
        // Events whose id is not this data source's initiator id are ignored, so a continue event
        // for another initiator does nothing here.
        if (event.id == dataSource.deliveryOptionInitiatorId) {
            viewModel.updateDeliveryOptions(dataSource)
            shippingOptionAnalyticsEmitter.trackShippingOptionLink("continue")
        }
    }
}
