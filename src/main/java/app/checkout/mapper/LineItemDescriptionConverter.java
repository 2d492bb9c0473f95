/*
 * Builds the shipping text shown for a checkout line item from string resources. convert delegates
 * to buildDescription. That method returns null when there is no shipping option description, uses
 * the waitlist text for waitlisted items, and otherwise picks one of three shipping-option
 * templates. When the input asks for it, a shipping-cost suffix is appended.
 */
package app.checkout.mapper;

import android.content.res.Resources;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.SearchUtils;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.common.utils.price.PriceFormatter;
import com.evtetra.models.bo.checkout.CostBO;
import com.evtetra.models.bo.checkout.LineItemBO;

import java.math.BigDecimal;

import app.resources4.ResourceIds;
import app.checkout.lineitem.LineItemInput;
import m10.DateFormatting;

public class LineItemDescriptionConverter implements Converter<LineItemInput, String> {

    /**
     * Formats the estimated delivery date. Its output is what the code calls address.
     */
    private final DateFormatting addressFormatter;
    private final Resources resources;
    private final PriceFormatter priceFormatter;

    public LineItemDescriptionConverter(DateFormatting addressFormatter, Resources resources, PriceFormatter priceFormatter) {
        this.addressFormatter = addressFormatter;
        this.resources = resources;
        this.priceFormatter = priceFormatter;
    }

    private String buildDescription(LineItemInput input) {
        LineItemBO lineItem = input.getLineItem();

        final boolean isHideAddress = input.hideAddress();
        final String shippingOption = lineItem.getShippingOptionDescription();


        // A null or empty shipping option yields null rather than an empty string, so callers must
        // handle a null description.
        if (ReferenceCheckerHelper.isNullOrEmpty(shippingOption)) {
            return null;
        }

        final boolean isShowShippingCost = input.includeShippingCost();

        // Checked before the delivery date is read, so waitlisted items never show a date or use
        // the option templates.
        if (lineItem.isWaitList()) {
            return buildShippingDescription(lineItem, isShowShippingCost);
        }

        // Empty when no estimated delivery date is set, which makes buildAddressLine choose the
        // no-address template.
        final String address = ReferenceCheckerHelper.isNotNull(lineItem.getEstimatedDeliveryDate()) ? addressFormatter.format(lineItem.getEstimatedDeliveryDate()) : "";
        String description = buildAddressLine(isHideAddress, address, shippingOption);
        if (isShowShippingCost) {
            description = description.concat(buildShippingSuffix(lineItem));
        }
        return description;
    }

    private String buildShippingDescription(LineItemBO lineItem, boolean isShowShippingCost) {
        String description = String.format(resources.getString(ResourceIds.waitlistShipping));
        if (isShowShippingCost) {
            description = description.concat(buildShippingSuffix(lineItem));
        }
        return description;
    }

    private String formatShippingCost(LineItemBO lineItem) {
        // Looks for the cost named exactly "shipping". For example, costs [tax 2.0, shipping 4.99]
        // send 4.99 to the price formatter.
        CostBO shippingCost = SearchUtils.findFirstOrDefault(
                cost -> "shipping".equals(cost.name),
                lineItem.costs,
                CostBO.NULL
        );
        // Identity check against the CostBO.NULL fallback: with no shipping cost the amount is 0,
        // so the suffix shows a formatted zero.
        double shippingAmount = shippingCost != CostBO.NULL ? shippingCost.amount : 0;

        return priceFormatter.format(new BigDecimal(shippingAmount));
    }

    private String buildAddressLine(boolean isHideAddress, String address, String shippingOption) {

        // Hiding takes precedence: the template then gets only the option, even when a delivery
        // date exists.
        if (isHideAddress) {
            return resources.getString(ResourceIds.shippingOptionHideAddress, shippingOption);
        }

        if (ReferenceCheckerHelper.isNullOrEmpty(address)) {
            return resources.getString(ResourceIds.shippingOptionNoAddress, shippingOption);
        }

        return resources.getString(ResourceIds.shippingOptionWithAddress, shippingOption, address);
    }

    private String buildShippingSuffix(LineItemBO lineItem) {
        return String.format(resources.getString(ResourceIds.shippingCostSuffix), formatShippingCost(lineItem));
    }

    @Override
    public String convert(LineItemInput from) {
        return buildDescription(from);
    }
}
