package app.events;

import com.evtetra.models.bo.checkout.LineItemBO;

/**
 * Posted on the event bus when the plus button of an order review line item is tapped (only while
 * the line is under its quantity limit); the listener raises that line's quantity by one.
 */
public class ProductSelection {

    private final LineItemBO lineItem;

    public ProductSelection(LineItemBO lineItem) {
        this.lineItem = lineItem;
    }

    public LineItemBO getLineItem() {
        return lineItem;
    }
}
