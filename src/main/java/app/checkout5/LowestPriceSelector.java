/*
 * Picks the shipping option with the smallest amount from a list.
 */
package app.checkout5;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import shipping.ShippingOption;

import java.util.List;

public class LowestPriceSelector {

    public ShippingOption findLowest(List<ShippingOption> shippingOptions) {

        if (ReferenceCheckerHelper.isNullOrEmptyList(shippingOptions)) {
            // Null or empty input yields null.
            return null;
        } else {
            ShippingOption lowestValue = null;
            double lowestPrice = Double.MAX_VALUE;
            for (ShippingOption shippingOption : shippingOptions) {
                double nextPrice = shippingOption.amount;

                // Strict less-than keeps the first of equal prices: amounts 5.0, 3.0, 3.0 return
                // the first 3.0 option.
                if (nextPrice < lowestPrice) {
                    lowestPrice = nextPrice;
                    lowestValue = shippingOption;
                }
            }
            return lowestValue;
        }
    }
}
