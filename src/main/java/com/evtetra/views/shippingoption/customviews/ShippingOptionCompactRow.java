/*
 * Compact shipping option row whose description is the option's description placed into one format
 * string from resources. Price, selection and binding come from ShippingOptionRow.
 */
package com.evtetra.views.shippingoption.customviews;

import android.content.res.Resources;

import app.databinding.ShippingOptionBinding;
import app.resources4.StringIds;

import com.evtetra.common.utils.price.PriceFormatter;

import m10.DateFormatting;
import shipping.ShippingOption;

public class ShippingOptionCompactRow extends ShippingOptionRow {
    private String formatText;

    ShippingOptionCompactRow(final ShippingOptionItem parentItem,
            final DateFormatting optionData,
            final ShippingOption product,
            final boolean showLabel,
            final PriceFormatter priceFormatter) {
        super(parentItem, optionData, product, showLabel, priceFormatter);
    }

    @Override
    public void bind(ShippingOptionBinding inflatedRow) {
        super.bind(inflatedRow);
        final Resources res = inflatedRow.getRoot().getResources();
        // The format string is read only after super.bind, so refresh, which calls
        // updateDescription, must come after bind.
        formatText = res.getString(StringIds.compact_description_format);
    }

    @Override
    protected void updateDescription() {
        // The format takes exactly one argument, the option's description. The detail row passes
        // two.
        descriptionView.setText(String.format(formatText, this.product.description));
    }
}
