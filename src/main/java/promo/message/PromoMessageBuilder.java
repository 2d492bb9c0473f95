package promo.message;

import android.content.Context;

import com.evtetra.common.utils.price.PriceFormatter;

import java.math.BigDecimal;

import app.resources4.ResourceIds;
import checkout.modules2.AddPromoCodeModule;
import promo.error.PromoError;

/**
 * The error banner text of the add-promo-code screen for a promo error the server sent without
 * its own message: a minimum spend for an amount error, otherwise the code the cart does not
 * qualify for.
 */
public class PromoMessageBuilder {
    private final Context context;
    private final PriceFormatter priceFormatter;

    public PromoMessageBuilder(Context context, PriceFormatter priceFormatter) {
        this.context = context;
        this.priceFormatter = priceFormatter;
    }

    public String build(PromoError error, AddPromoCodeModule promoCodeModule) {
        if (error instanceof PromoError.AmountPromoError) {
            double amount = ((PromoError.AmountPromoError) error).getAmount();
            return context.getString(ResourceIds.MIN_SPEND_FORMAT, priceFormatter.format(BigDecimal.valueOf(amount)));
        }
        return context.getString(ResourceIds.COUPON_NOT_QUALIFIED_FORMAT, promoCodeModule.promoCode);
    }
}
