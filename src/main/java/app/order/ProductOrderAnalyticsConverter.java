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
                item.getPrice(),
                item.getProductDescription(),
                item.getImageUrl(),
                item.skn,
                item.brandName,
                item.categoryName,
                Math.max(0, item.getBasePrice() - item.getPrice()),
                item.analyticsCategory,
                item.stockPhase,
                item.getSizeCode(),
                item.getColorCode(),
                item.getLineItemSubtotal());
    }
}
