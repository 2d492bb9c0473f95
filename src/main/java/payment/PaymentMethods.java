package payment;

import java.util.List;

import app.converter.ModuleItem;
import checkout.giftcard.CheckoutGiftCardModule;

/**
 * The modules of the add-gift-card screen: the gift card row that GiftCardCheckoutMediator reads
 * and updates, and its position, which the apply event carries.
 */
public class PaymentMethods {
    private final List<ModuleItem> items;

    public PaymentMethods(List<ModuleItem> items) {
        this.items = items;
    }

    public List<ModuleItem> getItems() {
        return items;
    }

    /**
     * Returns the first gift card row and throws when the list has none.
     */
    public CheckoutGiftCardModule getModule() {
        for (ModuleItem item : items) {
            if (item instanceof CheckoutGiftCardModule) {
                return (CheckoutGiftCardModule) item;
            }
        }
        throw new IllegalArgumentException("Gift card screen must contain the gift card module");
    }

    public int getPosition() {
        return getModule().position2;
    }
}
