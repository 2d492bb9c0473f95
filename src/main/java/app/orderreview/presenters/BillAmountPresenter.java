/*
 * Binds the bill amount row. onLayoutReady sets up the layout offset and gives the module to the
 * binding. It then wires click streams to show a payment-flow dialog through the account
 * repository and registers the amount view with the section tracker. Subscriptions are handed to
 * the base class through addDisposables. onViewCreated calls the layout's release after the base
 * handling.
 */
package app.orderreview.presenters;

import com.evtetra.common.interfaces.AccessibilityHelper;
import com.evtetra.views.orderreview.customviews.BillAmountModuleLayout;

import account.AccountRepository;
import app.checkout5.SectionTracker;
import app.module.BaseModelView;
import app.resources4.StringIds;
import checkout.modules2.BillAmountModule;
import dialogs.PaymentFlowDialogArgs;
import io.reactivex.rxjava3.functions.Consumer;

public class BillAmountPresenter extends BaseModelView<BillAmountModuleLayout, BillAmountModule> {

    private final PaymentFlowDialogArgs cartModel;
    private final AccountRepository navigator;
    private final AccessibilityHelper accessibility;
    private final SectionTracker visibilityTracker;

    public BillAmountPresenter(
            AccountRepository navigator, PaymentFlowDialogArgs cartModel,
            AccessibilityHelper accessibility,
            SectionTracker visibilityTracker
    ) {
        this.navigator = navigator;
        this.cartModel = cartModel;
        this.accessibility = accessibility;
        this.visibilityTracker = visibilityTracker;
    }

    /**
     * Its signature matches Consumer so it can be subscribed directly; the emitted item is
     * ignored.
     */
    private void navigateToBill(Object o) throws Exception {
        // A fresh dialog is built from cartModel on every emitted click, so no dialog instance is
        // shared between taps.
        navigator.show(cartModel.createDialog25());
    }

    @Override
    public void onLayoutReady(BillAmountModuleLayout layout, int recycled, long layoutId) {
        super.onLayoutReady(layout, recycled, layoutId);
        layout.setupOffsetIfItNeeds(model);
        layout.binding.setViewModel(model);
        // One method reference serves both click sources, so the container and the icon open the
        // same dialog.
        Consumer consumer2 = this::navigateToBill;

        // Each click source is gated by its own condition. With accessibility off and discounted
        // true, only icon clicks open the bill. With both false, no tap on this row opens it.
        if (accessibility.isEnabled()) {
            addDisposables(layout.getContainerClicks().subscribe(consumer2));
        }
        if (model.discounted) {
            addDisposables(layout.getIconClicks().subscribe(consumer2));
        }

        // Runs on every layout-ready call, independent of the two click conditions above.
        visibilityTracker.track(layout.amountView);
    }

    @Override
    public void onViewCreated(BillAmountModuleLayout layout) {
        super.onViewCreated(layout);
        layout.release();
    }

    @Override
    public int getLayoutId() {
        return StringIds.BILL_AMOUNT_LAYOUT;
    }

    public static class Factory extends BaseViewBinder<BillAmountPresenter, BillAmountModule> {
        public Factory(BillAmountPresenter presenter) {
            super(presenter);
        }
    }

}
