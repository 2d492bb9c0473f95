/*
 * Shows one product (image, description, flavour and quantity) above its shipping options, one row
 * per option. rows pairs each inflated row binding with the ShippingOptionRow controller that
 * fills it, in the same order as the options, and every other method walks it. populate rebuilds
 * the rows with a factory that picks detail or compact rows, then binds and refreshes them. A
 * row's tap reaches selectOption, setChecked selects the matching row (whose select clears the
 * others first), and selectionListener hears of the choice.
 */
package com.evtetra.views.shippingoption.customviews;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.OfferListBinding;
import app.databinding.ShippingOptionBinding;
import app.resources4.DimenIds;
import resources.LayoutIds;
import app.resources4.StringIds;

import com.bumptech.glide.Glide;
import com.evtetra.cms.modules.layout.BindingModuleLayout;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.price.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

import m10.DateFormatting;
import shipping.ShippingOption;
import viewmodels.BooleanAction;

public class ShippingOptionItem extends BindingModuleLayout<OfferListBinding> {
    ImageView productImage;
    TextView productDescription;
    TextView flavourDescription;
    TextView quantityText;
    LinearLayout optionsContainer;
    int rowSpacing;
    /**
     * This is the left margin in pixels for every option row after the first, read in
     * onFinishInflate.
     */
    int rowMargin;
    /**
     * Appended to a row's content description when that row is selected.
     */
    String labelSuffix;
    /**
     * Null until a caller sets it, and cleared again by reset. selectOption skips it while it is
     * absent.
     */
    public BooleanAction<ShippingOption> selectionListener;
    List<Pair<ShippingOptionBinding,ShippingOptionRow>> rows = new ArrayList<>(3); // pair of (inflated view holder, row controller)

    public ShippingOptionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void addDivider(final LayoutInflater inflater) {
        // The divider is inflated without attaching, so it gets layout params from
        // optionsContainer, and the cast needs them to be margin params. Its left margin is zeroed
        // before addView, so it starts at the container's edge.
        final View divider = inflater.inflate(LayoutIds.shipping_option_divider, optionsContainer, false);
        final ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) divider.getLayoutParams();
        margins.leftMargin = 0;
        optionsContainer.addView(divider);
    }

    private void clearRows() {
        // Both the views and the row controllers are removed.
        optionsContainer.removeAllViews();
        rows.clear();
    }

    private void checkIndex(int index) {
        // Indexes at or past the current row count throw. That count is whatever the last populate
        // built.
        if (index >= rows.size()) {
            throw new IllegalArgumentException("Wrong index, check value. Value must be in range [0..3) ");
        }
    }

    private void setupContentDescription (ShippingOptionBinding holder) {
        TextView title = holder.titleText;
        TextView price = holder.descriptionText;
        CharSequence titleText = title.getText();
        CharSequence priceText = price.getText();
        // The text is the description, then the price, then the selected suffix, joined with no
        // separator. bind maps titleText to the description and descriptionText to the price.
        holder.optionContainer
        .setContentDescription(titleText + "" + priceText + labelSuffix);
    }

    protected void addRow(final DateFormatting optionData,
            final ShippingOption product,
            final ShippingOptionBinding optionHolder,
            final ShippingOptionRowFactory rowFactory,
            boolean showLabel,
            final PriceFormatter priceFormatter) {
        // The factory receives this item as the parent, so the row can later call selectOption,
        // deselectAll and setTextStyle on it.
        rows.add(Pair
                .create(optionHolder,
                        rowFactory.create(this, optionData, product, showLabel, priceFormatter)));
    }

    protected void selectOption(ShippingOption product) {
        setChecked(product);
        if (ReferenceCheckerHelper.isPresent(this.selectionListener)) {
            // This runs after setChecked, so the listener sees the view already showing the new
            // choice.
            this.selectionListener.onChanged(product);
        }
    }

    protected void bindRows() {
        for (Pair<ShippingOptionBinding,ShippingOptionRow> row : rows) {
            row.second.bind(row.first);
        }
    }

    public void hideFlavourDescription() {
        flavourDescription.setVisibility(View.GONE);
    }

    public void setOptions(List<ShippingOption> options,
            final DateFormatting shippingOptionData,
            final boolean showLabel,
            final PriceFormatter priceFormatter) {
        populate(options, shippingOptionData, ShippingOptionDetailRow::new, showLabel, priceFormatter);
    }

    /**
     * Builds one row per option, each but the first indented by rowMargin, then a divider. Earlier
     * rows are cleared first, so only the new controllers are bound and refreshed.
     */
    protected void populate(List<ShippingOption> options,
            final DateFormatting optionData,
            ShippingOptionRowFactory rowFactory,
            boolean showLabel,
            final PriceFormatter priceFormatter) {
        ShippingOptionBinding row;
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        clearRows();

        // An empty list builds no rows, but the divider below is still added.
        final int count = options.size();
        for(int i = 0;i < count;i++) {
            final ShippingOption option = options.get(i);
            // The row is inflated with attachToRoot false and added by hand, so its root gets
            // params from optionsContainer and sits in list order.
            row = ShippingOptionBinding.inflate(inflater, optionsContainer, false);
            View rowRoot = row.getRoot();
            optionsContainer.addView(rowRoot);
            // The first row keeps its inflated margin. Later ones get rowMargin on the inner
            // optionRoot, so with a rowMargin of 16px, rows 2 and 3 are indented 16px.
            if (i != 0) {
                View view = row.optionRoot;
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                params.leftMargin = rowMargin;
                view.setLayoutParams(params);
            }
            addRow(optionData, option, row, rowFactory, showLabel, priceFormatter);
        }
        // One divider follows the whole group, not one per row.
        addDivider(inflater);

        // Binding must come first, because refresh writes to the views that bind stores.
        bindRows();
        refreshRows();
    }

    public void setCompactOptions(List<ShippingOption> options,
            final DateFormatting optionData,
            final boolean showLabel,
            final PriceFormatter priceFormatter) {

        populate(options, optionData, ShippingOptionCompactRow::new, showLabel, priceFormatter);
    }

    /**
     * Refreshes the price and description of every row without changing anything else.
     */
    protected void refreshRows() {
        for (Pair<ShippingOptionBinding,ShippingOptionRow> row : rows) {
            row.second.refresh();
        }
    }

    /**
     * Rows are deselected before their views and row controllers are removed.
     */
    public void reset() {
        deselectAll();
        clearRows();
        setProductDescription("");
        // This undoes hideFlavourDescription, so the next product shows its flavour again.
        this.flavourDescription.setVisibility(View.VISIBLE);
        selectionListener = null;
    }

    void deselectAll() {
        for (Pair<ShippingOptionBinding,ShippingOptionRow> row : rows) {
            row.second.deselect();
        }
    }

    public void setRowTexts(int index, String description, String price) {
        checkIndex(index);
        ShippingOptionRow row = rows.get(index).second;
        // These texts last only until the next refreshRows, which rewrites price and description
        // from the option.
        row.setDescriptionText(description);
        row.setPriceText(price);
    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.shipping_option_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These views come from the nested paymentSummary binding and stay null until inflation
        // finishes.
        productImage = binding.paymentSummary.icon;
        productDescription = binding.paymentSummary.firstText;
        flavourDescription = binding.paymentSummary.secondText;
        quantityText = binding.paymentSummary.thirdText;

        optionsContainer = binding.offers;

        final Resources res = getResources();
        rowSpacing = res.getDimensionPixelSize(DimenIds.row_spacing);
        rowMargin = res.getDimensionPixelSize(DimenIds.row_margin);
        labelSuffix = res.getString(StringIds.option_selected_suffix);
    }

    public void setChecked(ShippingOption product) {
        for (Pair<ShippingOptionBinding,ShippingOptionRow> pair : rows) {
            ShippingOptionRow row = pair.second;
            // Matching uses equals, not identity. If several rows match, each select clears the
            // others, and the last match stays selected.
            if (row.product.equals(product)) {
                row.select();
                setupContentDescription(pair.first);
            }
        }
    }

    public void setImageUrl(String imageUrl) {
        Glide.with(productImage.getContext())
                .load(imageUrl)
                .apply(new com.bumptech.glide.request.RequestOptions().fitCenter())
                .into(productImage);
    }

    public void setProductDescription(final String description) {
        productDescription.setText(description);
    }

    public void setProductFlavourDescription(final String flavour) {
        flavourDescription.setText(flavour);
    }

    public void setQty(int quantity) {
        String text = getContext().getString(StringIds.quantity_format, quantity);
        quantityText.setText(text);
        quantityText.setContentDescription(getContext().getString(StringIds.quantity_content_description, quantity));
    }

    /**
     * This matches the constructors of both row classes, so populate takes them as method
     * references.
     */
    interface ShippingOptionRowFactory {
        ShippingOptionRow create(ShippingOptionItem parentItem,
                DateFormatting optionData,
                ShippingOption product,
                boolean showStockLabel,
                PriceFormatter formatter);
    }
}
