/*
 * Maps a cart Discount to a DiscountBO by copying its amount and name.
 */
package app.checkout.mapper;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.cart.Discount;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.DiscountBO;

public class DiscountConverter implements Converter<Discount, DiscountBO> {

    @Override
    public DiscountBO convert(Discount from) {
        // Created before the null check, so a null Discount still yields a DiscountBO, just with
        // no amount or name copied.
        DiscountBO discountBO = DiscountBO.create();
        if (ReferenceCheckerHelper.isNotNull(from)) {
            discountBO.amount = from.amount;
            discountBO.name = from.name;
        }
        return discountBO;
    }
}
