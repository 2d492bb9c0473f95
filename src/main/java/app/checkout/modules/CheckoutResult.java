package app.checkout.modules;

import app.checkout.module.ExpandableModule;
import app.converter.ModuleItem;
import app.parcel.model.ParcelableCartItem;
import checkout.modules.CheckableItem;
import checkout.modules.CheckoutPaymentButtonsModel;
import checkout.modules.CheckoutSubmitButtonItem;
import checkout.modules.PaypalButtonModel;
import payment.PaymentMethod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The modules a checkout screen shows, or the error that kept them from loading; the screen's
 * special modules are looked up in the list on each call.
 */
public class CheckoutResult {

    private final List<ModuleItem> modules;
    private final Throwable error;
    private final List<PaymentMethod> paymentMethods;

    public CheckoutResult(List<ModuleItem> modules) {
        this(modules, Collections.<PaymentMethod>emptyList());
    }

    /**
     * The modules of the payment step together with the payment methods their selectable rows
     * were built from, in the same order.
     */
    public CheckoutResult(List<ModuleItem> modules, List<PaymentMethod> paymentMethods) {
        this.modules = modules;
        this.error = null;
        this.paymentMethods = paymentMethods;
    }

    public CheckoutResult(Throwable error) {
        this.modules = Collections.emptyList();
        this.error = error;
        this.paymentMethods = Collections.emptyList();
    }

    public List<ModuleItem> getModules() {
        return modules;
    }

    public Throwable getError() {
        return error;
    }

    /**
     * True when the modules could not be loaded (the result carries the error instead).
     */
    public boolean isUnavailable() {
        return error != null;
    }

    public CheckoutSubmitButtonItem getSubmitButton() {
        return first(CheckoutSubmitButtonItem.class);
    }

    public ParcelableCartItem getForgetPasswordDescription() {
        return first(ParcelableCartItem.class);
    }

    public PaypalButtonModel getPaypalButtonModel() {
        return first(PaypalButtonModel.class);
    }

    /**
     * The id of the payment buttons module, the id its PayPal button posts (CountHolderN) when
     * tapped; -1 without one.
     */
    public int getPayPalModuleId() {
        CheckoutPaymentButtonsModel buttons = first(CheckoutPaymentButtonsModel.class);
        return buttons == null ? -1 : buttons.getId();
    }

    /**
     * The list position of the PayPal button, -1 without one.
     */
    public int getPosition() {
        return modules.indexOf(getPaypalButtonModel());
    }

    /**
     * The selectable rows (one per payment method, in the order CheckoutService.buildCheckoutResult
     * adds them and CheckoutCartUpdater lines them up with the screen's selectable items).
     */
    public List<CheckableItem> getItems() {
        List<CheckableItem> items = new ArrayList<>();
        for (ModuleItem module : modules) {
            if (module instanceof CheckableItem) {
                items.add((CheckableItem) module);
            }
        }
        return items;
    }

    /**
     * The payment method of the selectable row at the given position (the position a row's
     * selection and installments events carry, its sort order in the list).
     */
    public PaymentMethod getPaymentMethod(int position) {
        return paymentMethods.get(position);
    }

    /**
     * True when the list holds no selectable row.
     */
    public boolean isEmpty() {
        return getItems().isEmpty();
    }

    /**
     * The first expandable module (on the payment step the PayPal button, expanded while a PayPal
     * row without e-mail is selected), or null.
     */
    public ExpandableModule getExpandableModule() {
        return first(ExpandableModule.class);
    }

    private <T extends ModuleItem> T first(Class<T> type) {
        for (ModuleItem module : modules) {
            if (type.isInstance(module)) {
                return type.cast(module);
            }
        }
        return null;
    }
}
