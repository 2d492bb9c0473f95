package state;

/**
 * What applying a gift card leaves for the checkout steps after it: whether the payments now
 * cover the whole cart, whether the cart holds gift card items, and whether it has no card
 * payment left.
 */
public final class CartState {
    public final boolean isFullyCovered;
    public final boolean hasGiftCardItems;
    public final boolean hasNoCardPayment;

    private CartState(boolean isFullyCovered, boolean hasGiftCardItems, boolean hasNoCardPayment) {
        this.isFullyCovered = isFullyCovered;
        this.hasGiftCardItems = hasGiftCardItems;
        this.hasNoCardPayment = hasNoCardPayment;
    }

    public static CartState of(boolean isFullyCovered, boolean hasGiftCardItems, boolean hasNoCardPayment) {
        return new CartState(isFullyCovered, hasGiftCardItems, hasNoCardPayment);
    }
}
