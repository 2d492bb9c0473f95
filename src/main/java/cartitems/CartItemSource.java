package cartitems;

import java.util.List;

import checkout.ItemSource;
import shipping.ShippingOption;

/**
 * The cart's shipping options as an item source for the order review modules.
 */
public class CartItemSource implements ItemSource {

    private final List<ShippingOption> shippingOptions;

    public CartItemSource(List<ShippingOption> shippingOptions) {
        this.shippingOptions = shippingOptions;
    }

    @Override
    public List<ShippingOption> getItems() {
        return shippingOptions;
    }
}
