/*
 * Controller for one option row. It holds the option and its formatting helpers from construction,
 * and it holds the row's views only after bind. refresh writes the price, prefixed by a label when
 * showLabel is set, then the description, which each subclass builds in updateDescription.
 * Selection goes through parentItem: onRowClick asks it to select this option, and select and
 * deselect toggle the bullet button and text style.
 */
package com.evtetra.views.shippingoption.customviews;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.databinding.ShippingOptionBinding;
import app.resources4.StringIds;

import com.evtetra.common.utils.price.PriceFormatter;

import java.math.BigDecimal;

import m10.DateFormatting;
import shipping.ShippingOption;

public abstract class ShippingOptionRow {

    private ShippingOptionItem parentItem;
    protected DateFormatting optionData;
    protected ShippingOption product;
    protected boolean showLabel;
    private String label; // shown before the price when showLabel is set
    TextView descriptionView;
    TextView priceView;
    private ImageButton selectButton;
    protected PriceFormatter priceFormatter;

    ShippingOptionRow(final ShippingOptionItem parentItem,
            DateFormatting optionData,
            final ShippingOption product,
            final boolean showLabel,
            final PriceFormatter priceFormatter) {
        this.parentItem = parentItem;
        this.optionData = optionData;
        this.product = product;
        this.showLabel = showLabel;
        this.priceFormatter = priceFormatter;
    }

    private void updatePrice() {
        StringBuilder sb = new StringBuilder();
        if (showLabel) {
            sb.append(label + ' ');
        }
        // The amount is converted to BigDecimal before formatting. With showLabel set, label L and
        // formatted price P give "L P".
        sb.append(priceFormatter.format(new BigDecimal(product.amount)));
        priceView.setText(sb.toString());
    }

    public void bind(final ShippingOptionBinding inflatedRow) {
        descriptionView = inflatedRow.titleText;
        priceView = inflatedRow.descriptionText;
        selectButton = inflatedRow.closeButton;
        // Passes this controller to the binding's option variable for the row layout to use.
        inflatedRow.setOption(this);
        final Resources res = inflatedRow.getRoot().getResources();
        label = res.getString(StringIds.price_label);
    }

    public void onRowClick() {
        parentItem.selectOption(product);
    }

    /** Refresh methods */

    abstract protected void updateDescription();

    public void refresh() {
        updatePrice();
        updateDescription();
    }

    /** Selection methods: toggle the bullet and text style of this row */

    void deselect() {
        // INVISIBLE keeps the button's space, so toggling selection does not shift the row's text.
        selectButton.setVisibility(View.INVISIBLE);
        parentItem.setTextStyle(0,
                descriptionView,
                priceView);
    }

    void setDescriptionText(String description) {
        descriptionView.setText(description);
    }

    void setPriceText(String price) {
        priceView.setText(price);
    }

    void select() {
        // deselectAll clears this row too, then this row is shown selected, so at most one row in
        // the item looks selected.
        parentItem.deselectAll();
        selectButton.setVisibility(View.VISIBLE);
        parentItem.setTextStyle(1,
                descriptionView,
                priceView);
    }
}
