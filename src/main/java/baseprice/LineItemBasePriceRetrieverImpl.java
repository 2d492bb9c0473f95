package baseprice;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.price.PriceFormatter;
import com.evtetra.models.bo.checkout.LineItemBO;

import java.math.BigDecimal;

/**
 * The base price text of a cart line: the text the cart gives for it, else its base price
 * formatted; a line without a base price has none.
 */
public class LineItemBasePriceRetrieverImpl implements LineItemBasePriceRetriever {
    private final PriceFormatter priceFormatter;

    public LineItemBasePriceRetrieverImpl(PriceFormatter priceFormatter) {
        this.priceFormatter = priceFormatter;
    }

    @Override
    public String retrieve(LineItemBO lineItem) {
        if (ReferenceCheckerHelper.hasNonBlankText(lineItem.getBasePriceText())) {
            return lineItem.getBasePriceText();
        }
        return lineItem.getBasePrice() > 0 ? priceFormatter.format(BigDecimal.valueOf(lineItem.getBasePrice())) : "";
    }
}
