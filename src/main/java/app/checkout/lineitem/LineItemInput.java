package app.checkout.lineitem;

import com.evtetra.models.bo.checkout.LineItemBO;

/**
 * A line item with the two choices its shipping description depends on: whether the delivery
 * address is left out and whether the shipping cost is appended (LineItemDescriptionConverter
 * reads all three).
 */
public class LineItemInput {

    private final LineItemBO lineItem;
    private final boolean hideAddress;
    private final boolean includeShippingCost;

    public LineItemInput(LineItemBO lineItem, boolean hideAddress, boolean includeShippingCost) {
        this.lineItem = lineItem;
        this.hideAddress = hideAddress;
        this.includeShippingCost = includeShippingCost;
    }

    /** The input for a line item (the checkout summary builds one for each item it lists). */
    public static LineItemInput create(LineItemBO lineItem, boolean hideAddress, boolean includeShippingCost) {
        return new LineItemInput(lineItem, hideAddress, includeShippingCost);
    }

    public LineItemBO getLineItem() {
        return lineItem;
    }

    public boolean hideAddress() {
        return hideAddress;
    }

    public boolean includeShippingCost() {
        return includeShippingCost;
    }
}
