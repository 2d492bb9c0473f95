package app.events;

import com.evtetra.models.bo.checkout.LineItemBO;

/**
 * Posted on the event bus when the minus button of an order review line item is tapped; the
 * listener lowers that line's quantity by one.
 */
public class DecreaseQuantity {

    private final LineItemBO lineItem;

    public DecreaseQuantity(LineItemBO lineItem) {
        this.lineItem = lineItem;
    }

    public LineItemBO getLineItem() {
        return lineItem;
    }
}
