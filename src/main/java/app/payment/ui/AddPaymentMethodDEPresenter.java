/*
 * Presents the add-payment-method form row for the card form. On layout it binds the
 * CardFormPresenter to the view and model, hands the resulting disposables to the base class, and
 * flushes data binding. On recycle it re-enables the model so a reused row starts enabled. The
 * nested holder ties a presenter to the BaseModelView binder.
 */
package app.payment.ui;

import app.module.BaseModelView;
import app.payment.CardFormPresenter;
import app.resources4.StringIds;

import checkout.payment.CheckoutPaymentModule;

import com.evtetra.views.addpaymentmethod.customviews.AddPaymentMethodDELayout;

import io.reactivex.rxjava3.disposables.Disposable;

public class AddPaymentMethodDEPresenter extends BaseModelView<AddPaymentMethodDELayout, CheckoutPaymentModule> {

    private final CardFormPresenter optionsFactory;

    public AddPaymentMethodDEPresenter(CardFormPresenter options) {
        super();
        optionsFactory = options;
    }

    @Override
    public void onLayoutReady(AddPaymentMethodDELayout view, int position, long id) {
        super.onLayoutReady(view, position, id);
        // bind returns a collection of Disposables. Converting it to an array lets addDisposables
        // register them all at once with the base class.
        addDisposables(optionsFactory.bind(view, model).toArray(new Disposable[0]));
        // Runs the pending data-binding updates now, so the bound values are in the view before it
        // is drawn, instead of waiting for the next frame.
        view.binding.executePendingBindings();
    }
    
    @Override
    public void recycle() {
        super.recycle();
        // Runs after super.recycle, so whatever the base class resets, the model ends up with
        // enabled set to true for the next use.
        model.enabled = true;
    }

    @Override
    public int getLayoutId() {
        return StringIds.add_payment_method_form;
    }

    public static class AddPaymentMethodDEHolder
            extends BaseModelView.BaseViewBinder<AddPaymentMethodDEPresenter, CheckoutPaymentModule> {
        public AddPaymentMethodDEHolder(AddPaymentMethodDEPresenter presenter) {
            super(presenter);
        }
    }
}
