/*
 * Detailed shipping option row whose description joins the option's description with a second
 * text. That text is a fixed label string when showLabel is set, and otherwise the estimated
 * delivery date formatted by optionData.
 */
package com.evtetra.views.shippingoption.customviews;

import android.content.res.Resources;

import app.databinding.ShippingOptionBinding;
import app.resources4.StringIds;

import com.evtetra.common.utils.price.PriceFormatter;

import m10.DateFormatting;
import shipping.ShippingOption;

public class ShippingOptionDetailRow extends ShippingOptionRow {
    private String formatText;
    private String labelText;

    ShippingOptionDetailRow(final ShippingOptionItem parentItem,
            final DateFormatting optionData,
            final ShippingOption product,
            final boolean showLabel,
            final PriceFormatter priceFormatter) {
        super(parentItem, optionData, product, showLabel, priceFormatter);
    }

    private String resolveStockText() {
        // The same flag also puts the price label in front of the price in ShippingOptionRow, so
        // it changes both texts of the row.
        if (showLabel) {
            return labelText ;
        } else {
            return optionData.format(this.product.estimatedDeliveryDate);
        }
    }

    @Override
    public void bind(ShippingOptionBinding inflatedRow) {
        super.bind(inflatedRow);
        final Resources res = inflatedRow.getRoot().getResources();
        formatText = res.getString(StringIds.detail_description_format);
        // Both strings are loaded after super.bind. updateDescription relies on them, so it works
        // only once bind has run.
        labelText = res.getString(StringIds.detail_label);
    }

    @Override
    protected void updateDescription() {
        descriptionView.setText(String.format(formatText, this.product.description, resolveStockText()));
    }
}
