/*
 * Presents the payment-method form row. When the layout is ready it binds the CardFormPresenter to
 * the view and model and gives the returned disposables to the base class. On recycle it sets
 * model.enabled back to true. Unlike the DE variant, it does not force pending bindings to run.
 */
package app.payment.ui;

import app.module.BaseModelView;
import app.payment.CardFormPresenter;
import app.resources4.StringIds;

import checkout.payment.CheckoutPaymentModule;

import com.evtetra.views.addpaymentmethod.customviews.AddPaymentMethodBaseLayout;

import io.reactivex.rxjava3.disposables.Disposable;

public class PaymentMethodPresenter extends BaseModelView<AddPaymentMethodBaseLayout, CheckoutPaymentModule> {

    private final CardFormPresenter optionsFactory;

    public PaymentMethodPresenter(CardFormPresenter options) {
        super();
        this.optionsFactory = options;
    }

    @Override
    public void onLayoutReady(AddPaymentMethodBaseLayout view, int position, long id) {
        super.onLayoutReady(view, position, id);
        // The Disposables returned by bind are turned into an array so addDisposables can register
        // them with the base class in one call.
        addDisposables(optionsFactory.bind(view, model).toArray(new Disposable[0]));
    }
    
    @Override
    public void recycle() {
        super.recycle();
        // Set after super.recycle, so a recycled row is always re-enabled before reuse.
        model.enabled = true;
    }

    @Override
    public int getLayoutId() {
        // Returns the same layout id as AddPaymentMethodDEPresenter, so both presenters inflate
        // the same form layout.
        return StringIds.add_payment_method_form;
    }

    public static class PaymentMethodHolder extends BaseModelView.BaseViewBinder<PaymentMethodPresenter, CheckoutPaymentModule> {
        public PaymentMethodHolder(PaymentMethodPresenter presenter) {
            super(presenter);
        }
    }
}
