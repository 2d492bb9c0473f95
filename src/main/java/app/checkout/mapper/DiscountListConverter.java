/*
 * Turns a list of Discounts into DiscountBOs one to one, keeping their order, by handing each
 * element to DiscountConverter.
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.cart.Discount;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.DiscountBO;

import java.util.ArrayList;
import java.util.List;

public class DiscountListConverter implements Converter<List<Discount>, List<DiscountBO>> {

    private final Converter<Discount, DiscountBO> discountConverter;

    public DiscountListConverter(DiscountConverter discountConverter) {
        this.discountConverter = discountConverter;
    }

    @Override
    public List<DiscountBO> convert(List<Discount> from) {
        // A null list throws here at size(). An empty list gives an empty result, and a null
        // element becomes a DiscountBO with no fields copied.
        List<DiscountBO> discountBOs = new ArrayList<>(from.size());
        for (Discount discount : from) {
            discountBOs.add(discountConverter.convert(discount));
        }
        return discountBOs;
    }
}
