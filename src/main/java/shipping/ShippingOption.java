package shipping;

import java.util.Date;

/**
 * One shipping option offered for a cart line: its code and description, the amount it costs, the
 * estimated delivery date, and the line it belongs to (the product's sku and the line's index).
 */
public class ShippingOption {

    public String code;
    public String description;
    public double amount;
    public Date estimatedDeliveryDate;
    public String sku;
    public int index;
}
