package app.checkout.modules;

import app.checkout.module.ExpandableModule;
import app.converter.ModuleItem;
import app.parcel.model.ParcelableCartItem;
import checkout.modules.CheckableItem;
import checkout.modules.CheckoutSubmitButtonItem;
import checkout.modules.PaypalButtonModel;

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

    public CheckoutResult(List<ModuleItem> modules) {
        this.modules = modules;
        this.error = null;
    }

    public CheckoutResult(Throwable error) {
        this.modules = Collections.emptyList();
        this.error = error;
    }

    public List<ModuleItem> getModules() {
        return modules;
    }

    public Throwable getError() {
        return error;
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
