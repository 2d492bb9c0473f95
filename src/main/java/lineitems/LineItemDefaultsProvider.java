package lineitems;

import com.evtetra.models.bo.checkout.LineItemBO;

/**
 * Defaults the checkout shows for a line item: how many of it may be ordered and its extra text.
 */
public interface LineItemDefaultsProvider {
    int getMaxQuantity(LineItemBO item);

    String getDisplayText(LineItemBO item);
}
