package cartui;

import com.evtetra.common.utils.price.PriceFormatter;
import com.evtetra.models.bo.checkout.DiscountBO;
import com.evtetra.models.bo.checkout.LineItemBO;

import java.math.BigDecimal;

/**
 * The cart row's discount formatter (app.cart.emptycart.CartInStockItem's discountFormatter): the
 * text of a line item's named discounts, which the row shows in its discounts line and hides when
 * blank. Written from that caller: each discount as its name and its amount in the price format,
 * one a line; no discounts give an empty text.
 */
public class ProductPricing2 {

    private final PriceFormatter priceFormatter;

    public ProductPricing2(PriceFormatter priceFormatter) {
        this.priceFormatter = priceFormatter;
    }

    public String formatDiscounts(LineItemBO lineItem) {
        StringBuilder text = new StringBuilder();
        for (DiscountBO discount : lineItem.discounts) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(discount.name).append(' ').append(priceFormatter.format(BigDecimal.valueOf(discount.amount)));
        }
        return text.toString();
    }
}
