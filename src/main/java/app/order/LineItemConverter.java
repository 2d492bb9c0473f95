package app.order;

import checkout.pricing.LineItemAmountSource;

import com.evtetra.models.bo.checkout.LineItemBO;

/**
 * Converts order line items for the order analytics, taking each item's price from the given
 * amount source.
 */
public class LineItemConverter extends ProductOrderAnalyticsConverter {

    private final LineItemAmountSource source;

    public LineItemConverter(LineItemAmountSource source) {
        this.source = source;
    }

    @Override
    protected double price(final LineItemBO item) {
        return source.getAmount(item);
    }
}
