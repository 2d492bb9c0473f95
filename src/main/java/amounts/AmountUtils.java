package amounts;

import numbers.Numbers;

/**
 * Checks on money amounts. The cart's in-stock row (app.cart.emptycart.CartInStockItem) asks
 * whether a line item's QVC price is zero; the order review's line item makes the same check on
 * the same price through numbers.Numbers.isZero, which this points at.
 */
public final class AmountUtils {

    private AmountUtils() {
    }

    public static boolean isZero(double amount) {
        return Numbers.isZero(amount);
    }
}
