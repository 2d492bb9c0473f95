/*
 * Builds shipping label text and a formatted shipping total from a ShippingBO, using string
 * resources read through the application context.
 */
package app.checkout9;

import android.content.Context;

import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.utils.price.PriceFormatter;
import com.evtetra.models.bo.checkout.ShippingBO;

import app.resources4.ResourceIds;

import shipping.InventoryStatusDescriptor;
import shipping.ShippingLabelFactory;

public abstract class ShippingLabelFormatter implements ShippingLabelFactory {

    private final Context context;
    private final InventoryStatusDescriptor shippingNameResolver;
    private final PriceFormatter priceFormatter;
    private final String currencyLabel;

    public ShippingLabelFormatter(
            @ApplicationContext Context context,
            InventoryStatusDescriptor nameResolver,
            PriceFormatter priceFormatter
    ) {
        this.context = context;
        this.shippingNameResolver = nameResolver;
        this.priceFormatter = priceFormatter;
        // Read once here, so withCurrency always uses the value from construction time.
        this.currencyLabel = context.getString(ResourceIds.currency_label);
    }

    private String withCurrency(boolean showCurrency, String label) {
        // Example: with showCurrency set, the result is the currency label, one space, then the
        // label; without it, the label is returned unchanged.
        return showCurrency ? String.format("%s %s", currencyLabel, label) : label;
    }

    @Override
    public String formatShippingLabel(ShippingBO shippingBO, int itemQuantity, boolean showCurrency) {
        int shippingNameResID = this.shippingNameResolver.getStatusCode(shippingBO.shippingName);
        // An unresolved name short-circuits to the default label, which never gets the currency
        // prefix, even when showCurrency is true.
        if (shippingNameResID == ResourceIds.shipping_name_none) {
            return this.context.getString(ResourceIds.shipping_label_default);
        }

        String shippingLabelText;
        // A quantity of zero or less falls back to the format without a count. For example, a
        // quantity of 3 fills the quantity format with the resolved name and 3.
        if (itemQuantity > 0) {
            shippingLabelText = this.context.getString(ResourceIds.shipping_label_with_quantity,
                    context.getString(shippingNameResID), itemQuantity);
        } else {
            shippingLabelText = this.context.getString(ResourceIds.shipping_label,
                    context.getString(shippingNameResID));
        }

        return withCurrency(showCurrency, shippingLabelText);
    }

    @Override
    public String formatShippingTotal(ShippingBO shipping) {
        return priceFormatter.format(java.math.BigDecimal.valueOf(shipping.shippingTotal));
    }
}
