package app.checkout.modules;

import app.checkout.module.ExpandableModule;
import app.converter.ModuleItem;
import app.parcel.model.ParcelableCartItem;
import checkout.modules.ActionButtonModel;
import checkout.modules.AddButtonModel;
import checkout.modules.CheckableItem;
import checkout.modules.CheckoutPaymentButtonsModel;
import checkout.modules.CheckoutSubmitButtonItem;
import checkout.modules.PaypalButtonModel;
import checkout.modules.SwitchItemModel;
import checkout.payment.CheckoutPaymentModule;
import payment.PaymentMethod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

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

    /**
     * The id the add-card button posts (IdValueD), -1 without one.
     */
    public int getAddCardModuleId() {
        return addButtonId(ADD_CARD);
    }

    /**
     * The id the add-direct-debit button posts, -1 while the list has none (the add-direct-debit
     * screen isn't built, so the list builds no such button).
     */
    public int getAddDirectDebitModuleId() {
        return addButtonId(ADD_DIRECT_DEBIT);
    }

    /**
     * The id the add-gift-card button posts (IdValueD), -1 without one.
     */
    public int getAddGiftCardModuleId() {
        return addButtonId(ADD_GIFT_CARD);
    }

    /** The initiator ids of the add buttons (AddButtonModel), one per kind. */
    public static final int ADD_CARD = 1000;
    public static final int ADD_DIRECT_DEBIT = 2000;
    public static final int ADD_GIFT_CARD = 3000;

    private int addButtonId(int kind) {
        for (ModuleItem module : modules) {
            if (module instanceof AddButtonModel) {
                if (((AddButtonModel) module).initiatorId == kind) {
                    return kind;
                }
            }
        }
        return -1;
    }

    /**
     * The store credits switch, null without one.
     */
    public SwitchItemModel getCreditsModule() {
        return first(SwitchItemModel.class);
    }

    /**
     * The id the store credits switch posts (IdAndFlag), -1 without one.
     */
    public int getCreditsModuleId() {
        SwitchItemModel credits = getCreditsModule();
        return credits == null ? -1 : credits.initiatorId;
    }

    /**
     * The id the continue button posts (KeyHolder: ActionButtonPresenter posts its model's
     * textColor field), -1 without one.
     */
    public int getContinueModuleId() {
        ActionButtonModel button = first(ActionButtonModel.class);
        return button == null ? -1 : button.textColor;
    }

    /**
     * The new card's form, null without one.
     */
    public CheckoutPaymentModule getCardFormModule() {
        return first(CheckoutPaymentModule.class);
    }

    /**
     * With the card form, whether the new card becomes the default: a customer's first card
     * (no saved payment method yet) does. Empty without the form.
     */
    public Optional<DefaultCardOption> getDefaultCardOption() {
        return getCardFormModule() == null ? Optional.<DefaultCardOption>empty()
                : Optional.of(new DefaultCardOption(paymentMethods.isEmpty()));
    }

    /** The new card's default choice (getDefaultCardOption). */
    public static class DefaultCardOption {
        public final boolean isDefault;

        public DefaultCardOption(boolean isDefault) {
            this.isDefault = isDefault;
        }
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
