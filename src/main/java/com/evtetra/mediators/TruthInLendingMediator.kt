/*
 * Runs the truth-in-lending disclosure step of checkout. Leaving edit mode loads the cart through
 * OrderRepository, builds modules from it and shows them, keeping the subscription through
 * addDisposable. Print events are tracked and then printed with a titled print model. The agree or
 * back button either asks the view model to validate the cart or navigates back. The outcome of
 * validation reaches the observers registered in onResume2: a cart status moves forward, while an
 * error or a returned cart is posted to CartEvents before going back. updateTitle uses a styled
 * title and ignores the subtitle.
 */
package com.evtetra.mediators

import analytics.checkout.OrderReviewTracker
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import cartmodules.CartModulesProvider
import com.evtetra.cms.ListenerRegistry
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.ViewLifecycleOwnerProvider
import com.evtetra.common.interfaces.QvcViewModelProvider
import app.decorations.CartEvents
import app.checkout11.IdAndLabel
import app.checkout11.LimitHolderL
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import account.AccountRepository
import printing.AdditionalPrintingInfo
import printing.ContentPrinter
import app.cart7.OrderRepository
import app.resources4.BoolIds
import app.resources4.DimenIds
import app.resources4.ResourceIds
import app.checkout5.SchedulerTransformers
import navigation.Navigator2
import ui.TitleUpdatable
import app.checkout10.OrderReviewViewModel

/**
 * This @Mediator handles functions of the "Truth In Lending" screen
 */
@ScreenScope
class TruthInLendingMediator(
    private val titleUpdatable: TitleUpdatable,
    private val eventBus: EventBus,
    private val presenter: AccountRepository,
    private val observable: ListenerRegistry,
    private val owner: LifecycleOwner,
    private val context: Context,
    private val dataSourceProvider: CartModulesProvider,
    private val cartRepository: OrderRepository,
    private val navigator: Navigator2,
    private val qvcViewModelProvider: QvcViewModelProvider,
    private val viewLifecycleOwnerProvider: ViewLifecycleOwnerProvider,
    private val submitOrderErrorsObservable: CartEvents,
    private val analyticsEmitter: OrderReviewTracker,
    private val cmsRecyclerViewPrinter: ContentPrinter
) : BaseCheckoutMediator(
    titleUpdatable, eventBus, presenter,
    observable, owner
) {

    companion object {
        private val TAG = TruthInLendingMediator::class.java.simpleName
    }

    /**
     * Fetched once, at construction, through the shared provider.
     */
    private val viewModel = qvcViewModelProvider.get(OrderReviewViewModel::class.java)

    override fun getTitleRes(): Int {
        return ResourceIds.truth_in_lending_title
    }

    override fun onResume2() {
        super.onResume2()
        val viewLifecycleOwner = viewLifecycleOwnerProvider.getLifecycleOwner()

        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                showLoadingView()
            } else {
                hideLoadingView()
            }
        }

        // Any cartStatus emission moves forward, whatever its value.
        viewModel.cartStatus.observe(viewLifecycleOwner) {
            navigator.navigateForward()
        }

        // The error is posted before navigating back, which puts it on CartEvents ahead of the
        // screen change.
        viewModel.error.observe(viewLifecycleOwner) {
            submitOrderErrorsObservable.postError(it)
            navigator.navigateBack()
        }

        // An emitted cart is handled like an error: it is posted to CartEvents and the screen goes
        // back instead of forward.
        viewModel.cart.observe(viewLifecycleOwner) {
            submitOrderErrorsObservable.postCart(it)
            navigator.navigateBack()
        }
    }

    override fun updateTitle(title: Int, subtitle: String?) {
        // The subtitle argument is ignored, and the title resource is resolved to a string here
        // with fixed style flags.
        titleUpdatable.setStyledTitle(
                context.getString(title),
                BoolIds.title_style,
                BoolIds.title_mode,
                false
        )
    }

    public override fun onEditModeChanged(editMode: Boolean) {
        if (!editMode) {
            // Do UI stuff (retrieve data, bind it into the fields and present it)
            val subscription = cartRepository.loadCart()
                    .compose(SchedulerTransformers.singleTransformer())
                    .subscribe(
                            { result ->
                                val cartBO = result.data
                                // result.data goes straight into the module builder. On failure
                                // the error is only logged, and the screen keeps whatever items it
                                // already had.
                                val androidView = dataSourceProvider.create(cartBO)
                                contentPresenter.setItems(androidView.getModules())
                            },
                            { error -> Logger2.e(error) }
                    )
            // Each call with editMode false starts a new load and registers another subscription.
            addDisposable(subscription)
        }
    }

    @Subscribe
    fun onPrintContentEvent(event: IdAndLabel) {
        // The tracking tag marks the print action on the disclosure page.
        analyticsEmitter.trackReviewPage("cm_sp=CHECKOUT-_-TRUTH_IN_LENDING_DISCLOSURE-_-PRINT")
        // The same title resource serves as both the print title and the styled title.
        val model = AdditionalPrintingInfo.Builder(ResourceIds.truth_in_lending_title)
                .setTitleStyle(ResourceIds.truth_in_lending_title, BoolIds.print_style, DimenIds.print_margin)
                .build()
        cmsRecyclerViewPrinter.print(model)
    }

    @Subscribe
    fun onSubmitAndGoBackButtonClick(event: LimitHolderL) {
        // Only 1 means agree; any other value, such as 0 or 2, is treated as back.
        if (event.value == 1) {
            // agree
            analyticsEmitter.trackReviewPage("cm_sp=CHECKOUT-_-TRUTH_IN_LENDING_DISCLOSURE-_-AGREE")
            // Nothing navigates here. The result comes through the cartStatus, error or cart
            // observers set up in onResume2.
            viewModel.validateCart()
        } else {
            // back
            analyticsEmitter.trackReviewPage("cm_sp=CHECKOUT-_-TRUTH_IN_LENDING_DISCLOSURE-_-BACK")
            navigator.navigateBack()
        }
    }
}
