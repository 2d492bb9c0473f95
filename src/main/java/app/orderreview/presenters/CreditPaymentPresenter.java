/*
 * Shows the credit discount label row. onLayoutReady writes the module's text into the layout and
 * installs a click delegate that posts a NoArgsFactoryD.create() event on the EventBus. The
 * constructor is package-private, so instances come from the provider in this package.
 */
package app.orderreview.presenters;

import com.evtetra.views.orderreview.customviews.OrderReviewCreditPaymentLayout;

import app.checkout11.NoArgsFactoryD;
import app.module.BaseModelView;
import app.resources4.StringIds;
import checkout.modules2.CreditDiscountLabelModule;
import org.greenrobot.eventbus.EventBus;

public class CreditPaymentPresenter extends BaseModelView<OrderReviewCreditPaymentLayout, CreditDiscountLabelModule> {

    private final EventBus router;

    CreditPaymentPresenter(EventBus router) {
        this.router = router;
    }

    private void openCreditPayment() {
        // A new event object is posted on each click; only subscribers registered for its type on
        // this bus receive it.
        router.post(NoArgsFactoryD.create());
    }

    @Override
    public void onLayoutReady(OrderReviewCreditPaymentLayout layout, int recycled, long layoutId) {
        super.onLayoutReady(layout, recycled, layoutId);
        layout.setAmount(model.text);
        layout.setClickDelegate(this::openCreditPayment);
    }

    @Override
    public int getLayoutId() {
        return StringIds.CREDIT_PAYMENT_LAYOUT;
    }

    public static class Factory extends BaseViewBinder<CreditPaymentPresenter, CreditDiscountLabelModule> {
        public Factory(CreditPaymentPresenter presenter) {
            super(presenter);
        }
    }
}
