package com.evtetra.models.bo.checkout;

import java.util.Collections;
import java.util.List;

/**
 * The cart's answer to a quantity update: its line items and the quantity requested and the
 * quantity allocated for the updated item.
 */
public class CartItemsBO {

    public List<LineItemBO> items = Collections.emptyList();
    public int allocatedQuantity;
    public int requestedQuantity;
}
