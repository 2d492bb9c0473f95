/*
 * Line item card for order review. onFinishInflate caches the binding's views into fields and
 * loads two format strings once. Callers then set texts, load the product image through Glide and
 * toggle groups of rows, where each group is a label, a value and a spacer switched together.
 * resetViews hides most groups and clears their text, so a card filled for one item can be
 * refilled for another. Quantity appears either as plain text or as plus/minus controls;
 * showEasyPayDivider and showQuantityControls switch between the two and are exact inverses.
 */
package com.evtetra.views.orderreview.customviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.evtetra.cms.modules.layout.BindingModuleLayout;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.models.bo.checkout.LineItemBO;

import java.util.Locale;

import app.resources4.ColorIds;
import app.resources4.LayoutIds;
import app.resources4.StringIds;

import app.databinding.OrderDetailsBinding;

import viewmodels.ClickDelegate;

public class OrderReviewLineItemModuleLayout extends BindingModuleLayout<OrderDetailsBinding> {

    private ImageView productImage;
    private TextView descriptionView;
    private TextView quantityView;
    public TextView statusView;
    public TextView detailView;
    private TextView noticeView;
    public TextView noticeValueView;
    public TextView paymentNoticeView;
    public TextView paymentNoticeValueView;
    private TextView subscriptionLabelView;
    private TextView subscriptionView;
    private Space subscriptionSpace;
    private TextView warningView;
    private TextView footerView;
    private TextView productDiscountedView;
    private Space noticeSpace;
    private Space footerSpace;
    private TextView productNumberView;
    private TextView buyMoreSaveMoreView;
    private Space buyMoreSpace;
    private TextView estimatedDeliveryView;
    private TextView omsDiscountView;
    private Space omsDiscountSpace;
    private String quantityDescriptionFormat;
    private String discountedPriceFormat;

    public OrderReviewLineItemModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows both the discount view and its spacer only when ReferenceCheckerHelper accepts the
     * text. Otherwise both become GONE and the previous text is left in the hidden view.
     */
    public void setOmsDiscount(@Nullable String discountText) {

        if (ReferenceCheckerHelper.hasNonBlankText(discountText)) {
            omsDiscountView.setVisibility(View.VISIBLE);
            omsDiscountSpace.setVisibility(View.VISIBLE);

            omsDiscountView.setText(discountText);
        } else {
            omsDiscountView.setVisibility(View.GONE);
            omsDiscountSpace.setVisibility(View.GONE);
        }
    }

    /**
     * showGiftMessage is the counterpart and makes the same view VISIBLE again.
     */
    public void hideStatus() {
        binding.giftMessageView.setVisibility(GONE);
    }

    public void hideBuyMoreSaveMore() {
        buyMoreSpace.setVisibility(GONE);
        buyMoreSaveMoreView.setVisibility(GONE);
    }

    public void hideNotice() {
        binding.view1.setVisibility(GONE);
        binding.space1.setVisibility(GONE);
    }

    public void hideEnergyLabel() {
        binding.energyLabelView.setVisibility(GONE);
    }

    public void hideSubscription() {
        subscriptionLabelView.setVisibility(GONE);
        subscriptionSpace.setVisibility(GONE);
        subscriptionView.setVisibility(GONE);
    }

    public void hideWarning() {
        // Hides the quantity row and its spacer, and showQuantityRow restores them. The view that
        // showWarning reveals is a separate one, and this method does not touch it.
        binding.quantityRow.setVisibility(GONE);
        binding.quantityRowSpace.setVisibility(GONE);
    }

    /**
     * showDetailRows is the inverse and makes these same three views VISIBLE.
     */
    public void hideQuantity() {

        binding.quantityLabelView.setVisibility(GONE);
        binding.omsBuyMoreSaveMoreDiscountView.setVisibility(GONE);
        binding.quantityValueView.setVisibility(GONE);
    }

    /**
     * Hides the employee discount label, value and spacer together; showInfoRows shows the same
     * three.
     */
    public void hideSubscriptionInfo() {

        binding.omsEmployeeDiscountLabelView.setVisibility(GONE);
        binding.omsEmployeeDiscountView.setVisibility(GONE);
        binding.omsEmployeeDiscountSpaceView.setVisibility(GONE);
    }

    /**
     * showNotice is the counterpart. It also sets the notice text before revealing the three
     * views.
     */
    public void hideDetailRows() {
        binding.noticeSpaceRowView.setVisibility(GONE);
        binding.noticeIconView.setVisibility(GONE);
        binding.noticeTextView.setVisibility(GONE);
    }

    /**
     * showPaymentNotice is the counterpart. It sets the text and reveals the space, icon and text
     * views.
     */
    public void hidePaymentNotice() {
        binding.paymentNoticeSpaceView.setVisibility(GONE);
        binding.paymentNoticeIconView.setVisibility(GONE);
        binding.paymentNoticeTextView.setVisibility(GONE);
    }

    public void hideFooterLine() {
        binding.view2.setVisibility(GONE);
    }

    /**
     * This is the exact inverse of showQuantityControls. The same three views are switched, with
     * their visibilities reversed.
     */
    public void showEasyPayDivider() {
        // show the plain quantity row instead of the plus-minus controls
        binding.quantityView.setVisibility(View.VISIBLE);
        binding.quantityControls.container.setVisibility(GONE);
        binding.quantityControlsSpace.setVisibility(GONE);
    }

    /**
     * showNoticeRow reverses this and also writes its message into noticeValueView.
     */
    public void hideNoticeRow() {
        noticeSpace.setVisibility(GONE);
        noticeValueView.setVisibility(GONE);
        noticeView.setVisibility(GONE);
    }

    public void hidePaymentRows() {
        paymentNoticeView.setVisibility(GONE);
        paymentNoticeValueView.setVisibility(GONE);
        binding.space4.setVisibility(GONE);
    }

    /**
     * showPaymentRows is the counterpart: it makes footerSpace, footerView and detailView VISIBLE
     * again.
     */
    public void hideFooterRow() {
        footerSpace.setVisibility(GONE);
        footerView.setVisibility(GONE);
        detailView.setVisibility(GONE);
    }

    /**
     * Only VISIBLE counts, so a label that is INVISIBLE or GONE both report false.
     */
    public boolean isEnergyLabelVisible() {
        return binding.energyLabelView.getVisibility() == View.VISIBLE;
    }

    /**
     * Glide binds the load to this view's context. A later load into the same ImageView replaces
     * the pending one, so only the most recent URL ends up shown.
     */
    public void loadProductImage(String imageUrl) {

        Glide.with(getContext())
                .load(imageUrl)
                .into(productImage);
    }

    /**
     * Collapses the subscription, buy-more, OMS discount, notice, payment notice, quantity label,
     * employee discount and quantity row groups, and clears their texts. It leaves the quantity
     * controls, energy label, gift message, estimated delivery and footer rows as they were, so
     * the caller must set those for every item.
     */
    public void resetViews() {

        hideSubscription();
        // Clearing the image stops the previous item's picture from showing while a new Glide load
        // is still running.
        productImage.setImageDrawable(null);
        buyMoreSpace.setVisibility(GONE);
        buyMoreSaveMoreView.setVisibility(GONE);
        buyMoreSaveMoreView.setText(null);
        omsDiscountView.setVisibility(GONE);
        omsDiscountSpace.setVisibility(GONE);
        omsDiscountView.setText(null);
        // The text is cleared here and hideNoticeRow then hides the row. A later showNoticeRow
        // writes new text before showing it, so no stale message can appear.
        noticeValueView.setText(null);
        hideNoticeRow();
        binding.paymentNoticeIconView.setVisibility(GONE);
        binding.paymentNoticeTextView.setText(null);
        binding.paymentNoticeTextView.setVisibility(GONE);
        binding.paymentNoticeSpaceView.setVisibility(GONE);
        binding.noticeIconView.setVisibility(GONE);
        binding.noticeTextView.setText(null);
        binding.noticeTextView.setVisibility(GONE);
        binding.noticeSpaceRowView.setVisibility(GONE);
        binding.quantityLabelView.setVisibility(GONE);
        binding.omsBuyMoreSaveMoreDiscountView.setVisibility(GONE);
        binding.omsBuyMoreSaveMoreDiscountView.setText(null);
        binding.omsEmployeeDiscountLabelView.setVisibility(GONE);
        binding.omsEmployeeDiscountView.setVisibility(GONE);
        binding.omsEmployeeDiscountSpaceView.setVisibility(GONE);
        binding.omsEmployeeDiscountView.setText(null);
        hideWarning();
    }

    /**
     * Example: with maximumQuantityLimit 5 and quantity 4 the plus button (backButton) gets the
     * enabled tint and stays enabled. At quantity 5 it gets the disabled tint and is disabled. The
     * same comparison is used for both so tint and state agree.
     */
    public void setQuantityControls(LineItemBO lineItem, ClickDelegate clickDelegate) {

        // The plus button is greyed whenever the quantity is not below the limit, matching its
        // disabled state.
        int color = lineItem.maximumQuantityLimit > lineItem.getQuantity()
                ? ColorIds.quantity_control_enabled
                : ColorIds.quantity_control_disabled;
        binding.quantityControls
                .backButton
                .setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), color)));

        binding.quantityControls.backButton.setEnabled(lineItem.maximumQuantityLimit > lineItem.getQuantity());

        // The plus action goes to the controls' primary listener, and
        // setMinusQuantityClickListener puts the minus action on the secondary one.
        binding.quantityControls.setPrimaryListener(clickDelegate);
    }

    /**
     * Example: quantity 3 with description "Shoes" makes the label read "3". The quantity 3 and
     * "Shoes" are also passed as arguments to three content description strings: one for the
     * label, a decrease one for closeButton and an increase one for backButton, which act as minus
     * and plus.
     */
    public void setQuantityText(int quantity, String description) {
        binding.quantityControls.labelView
                .setContentDescription(String.format(Locale.getDefault(),
                        getContext().getString(StringIds.quantity_content_description),
                        quantity,
                        description));

        binding.quantityControls.labelView.setText(String.valueOf(quantity));

        binding.quantityControls.closeButton.setContentDescription(getContext()
                .getString(StringIds.decrease_quantity_content_description, String.valueOf(quantity),
                        description));

        binding.quantityControls.backButton.setContentDescription(getContext()
                .getString(StringIds.increase_quantity_content_description, String.valueOf(quantity),
                        description));
    }

    public void setTextView(TextView view, String text) {
        view.setText(text);
    }

    public void showGiftMessage(String message) {
        binding.giftMessageView.setVisibility(VISIBLE);
        binding.giftMessageView.setText(message);
    }

    public void showSubscription(String text) {
        subscriptionLabelView.setVisibility(VISIBLE);
        subscriptionSpace.setVisibility(VISIBLE);
        subscriptionView.setText(text);
        subscriptionView.setVisibility(VISIBLE);
    }

    public void showQuantityRow() {

        binding.quantityRowSpace.setVisibility(VISIBLE);
        binding.quantityRow.setVisibility(VISIBLE);

    }

    public void showDetailRows() {

        binding.quantityLabelView.setVisibility(VISIBLE);
        binding.omsBuyMoreSaveMoreDiscountView.setVisibility(VISIBLE);
        binding.quantityValueView.setVisibility(VISIBLE);
    }

    /**
     * Hands the raw divider view to the caller, which sets its visibility itself; nothing here
     * changes it.
     */
    public View getEasyPayDividerView() {
        return binding.view3;
    }

    @Override
    protected int getLayoutResourceId() {
        return resources.LayoutIds.order_review_condensed_layout;
    }

    /**
     * Exposes textView16 directly so callers can set the payments text; this class never writes to
     * it.
     */
    public TextView getPaymentsView() {
        return binding.textView16;
    }

    public void showInfoRows() {

        binding.omsEmployeeDiscountLabelView.setVisibility(VISIBLE);
        binding.omsEmployeeDiscountView.setVisibility(VISIBLE);
        binding.omsEmployeeDiscountSpaceView.setVisibility(VISIBLE);
    }

    public void showNotice(String message) {
        binding.noticeTextView.setText(message);
        binding.noticeTextView.setVisibility(VISIBLE);
        binding.noticeSpaceRowView.setVisibility(VISIBLE);
        binding.noticeIconView.setVisibility(VISIBLE);
    }

    public void showPaymentNotice(String notice) {
        binding.paymentNoticeTextView.setText(notice);
        binding.paymentNoticeTextView.setVisibility(VISIBLE);
        binding.paymentNoticeSpaceView.setVisibility(VISIBLE);
        binding.paymentNoticeIconView.setVisibility(VISIBLE);
    }

    /**
     * This only reveals the warning view. Its text comes from setWarningText, which can be called
     * before or after.
     */
    public void showWarning() {
        warningView.setVisibility(VISIBLE);
    }

    public void showQuantityControls() {
        // hide the row with quantity field
        binding.quantityView.setVisibility(GONE);
        binding.quantityControls.container.setVisibility(VISIBLE); // show plus-minus controls
        binding.quantityControlsSpace.setVisibility(VISIBLE); // show plus-minus controls
    }

    /**
     * The message is written before the row is shown, so the row never appears with the text of an
     * earlier item.
     */
    public void showNoticeRow(String message) {
        noticeValueView.setText(message);
        noticeSpace.setVisibility(VISIBLE);
        noticeValueView.setVisibility(VISIBLE);
        noticeView.setVisibility(VISIBLE);
    }

    public void showPaymentRows() {
        footerSpace.setVisibility(VISIBLE);
        footerView.setVisibility(VISIBLE);
        detailView.setVisibility(VISIBLE);
    }

    public void setWarningText(String text) {
        warningView.setText(text);
    }

    /**
     * The format strings are read once here. setQuantityDescription and setProductDiscountedPrice
     * read these cached values, so they must be called only after inflation.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        productImage = binding.imageView1;
        descriptionView = binding.textView17;
        quantityView = binding.quantityView;
        statusView = binding.textView18;
        productDiscountedView = binding.textView19;
        detailView = binding.textView6;
        noticeView = binding.textView7;
        noticeValueView = binding.textView8;
        paymentNoticeView = binding.textView9;
        paymentNoticeValueView = binding.textView10;
        subscriptionLabelView = binding.textView11;
        subscriptionView = binding.textView12;
        subscriptionSpace = binding.space5;
        warningView = binding.textView20;
        footerView = binding.textView5;
        noticeSpace = binding.space3;
        omsDiscountView = binding.textView21;
        omsDiscountSpace = binding.space12;
        footerSpace = binding.space2;
        productNumberView = binding.textView22;
        buyMoreSaveMoreView = binding.textView23;
        buyMoreSpace = binding.space13;
        estimatedDeliveryView = binding.textView25;

        final Resources r = getResources();
        quantityDescriptionFormat = r.getString(StringIds.quantity_description_format);
        discountedPriceFormat = r.getString(StringIds.discounted_price_format);

        // Turns on the drawing cache for the product image view, so a bitmap of its rendered image
        // is kept.
        productImage.setDrawingCacheEnabled(true);
    }

    /**
     * Example: qty 2 gives the visible text from quantity_text_format with 2. The spoken
     * description is quantityDescriptionFormat formatted with 2 in the device's default locale.
     */
    public void setQuantityDescription(int qty) {
        String quantityText = getResources().getString(StringIds.quantity_text_format, qty);
        quantityView.setText(quantityText);
        quantityView.setContentDescription(String.format(Locale.getDefault(), quantityDescriptionFormat, qty));
    }


    public void setBuyMoreSaveMoreText(String text) {
        buyMoreSaveMoreView.setText(text);
    }

    /**
     * The flag is stored as the binding's expanded variable, and the layout's bindings decide
     * which rows that changes.
     */
    public void setCanBeDelivered(boolean canBeDelivered) {
        binding.setExpanded(canBeDelivered);
    }

    public void setDescription(String text) {
        descriptionView.setText(text);
    }

    public void setEnergyLabelClickListener(View.OnClickListener listener) {
        binding.energyLabelView.setOnClickListener(listener);
    }

    /**
     * Follows the same rule as setOmsDiscount: the text is written and the row shown only when the
     * helper accepts the message. Otherwise the row and view are GONE and the old text remains.
     */
    public void setEstimatedDeliveryMessage(String message) {
        if (ReferenceCheckerHelper.hasNonBlankText(message)) {
            estimatedDeliveryView.setText(message);
            binding.estimatedDeliveryRow.setVisibility(VISIBLE);
            estimatedDeliveryView.setVisibility(VISIBLE);
        } else {
            binding.estimatedDeliveryRow.setVisibility(GONE);
            estimatedDeliveryView.setVisibility(GONE);
        }
    }

    public void setMinusQuantityClickListener(ClickDelegate clickDelegate) {
        binding.quantityControls.setSecondaryListener(clickDelegate);
    }

    public void setMoreInformationClickListener(ClickDelegate clickDelegate) {
        binding.setListenerA(clickDelegate);
    }

    public void setOmsBuyMoreSaveMoreDiscountAmount(String amount) {
        binding.omsBuyMoreSaveMoreDiscountView.setText(amount);
    }

    public void setOmsEmployeeDiscount(String discount) {
        binding.omsEmployeeDiscountView.setText(discount);
    }

    /**
     * The value is inserted into the cached discounted price format using the default locale.
     * Visibility is set separately through setProductDiscountedPriceVisibility.
     */
    public void setProductDiscountedPrice(String discountedPriceValue) {
        productDiscountedView.setText(String.format(discountedPriceFormat, discountedPriceValue));
    }

    public void setProductDiscountedPriceVisibility(int visibility) {
        productDiscountedView.setVisibility(visibility);
    }

    public void setProductHealthWarningDetailsClickDelegate(ClickDelegate clickDelegate) {
        binding.setListenerB(clickDelegate);
    }

    public void setProductNumber(String text) {
        productNumberView.setText(text);
    }

}
