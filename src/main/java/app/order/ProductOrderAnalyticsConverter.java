package app.order;

import app.order.analytics.ProductOrderAnalyticsModel;

import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.LineItemBO;

/**
 * Turns a cart line item into the product model that the cart analytics events carry.
 */
public class ProductOrderAnalyticsConverter implements Converter<LineItemBO, ProductOrderAnalyticsModel> {

    @Override
    public ProductOrderAnalyticsModel convert(final LineItemBO item) {
        return new ProductOrderAnalyticsModel(
                item.getProductNumber(),
                item.productId,
                item.getQuantity(),
                price(item),
                item.getProductDescription(),
                item.getImageUrl(),
                item.skn,
                item.brandName,
                item.categoryName,
                Math.max(0, item.getBasePrice() - price(item)),
                item.analyticsCategory,
                item.stockPhase,
                item.getSizeCode(),
                item.getColorCode(),
                item.getLineItemSubtotal());
    }

    /**
     * The unit price the model carries: the line item's own price.
     */
    protected double price(final LineItemBO item) {
        return item.getPrice();
    }
}
