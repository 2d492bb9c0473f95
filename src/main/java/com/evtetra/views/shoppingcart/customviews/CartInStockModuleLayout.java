/*
 * Binds one cart line item. onFinishInflate caches views from the binding, loads format strings
 * and two alpha values from resources, and installs an accessibility delegate on the toggle.
 * Setter methods then fill in price, promo, payment, credit-term, discount and gift-wrap text,
 * each showing or hiding its view. Click delegates are handed to binding variables. resetOffset
 * clears the image and some of the texts so the view can be bound again. The formatting setters
 * read strings loaded in onFinishInflate, so they need inflation finished first.
 */
package com.evtetra.views.shoppingcart.customviews;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.ViewUtils;

import app.checkout5.OffsetAwareBindingLayout;

import java.util.Locale;

import app.resources4.DimenIds;
import app.resources4.DrawableIds;
import app.resources4.StringIds;
import app.resources4.ResourceIds;

import app.databinding.CartItemBinding2;

import viewmodels.ClickDelegate;

public class CartInStockModuleLayout extends OffsetAwareBindingLayout<CartItemBinding2> {
    /**
     * Each of these format and label strings is read once in onFinishInflate and stays null before
     * then.
     */
    public String creditTermsFormat;
    public String creditTermsUnit;
    public String contentDescriptionFormat;
    public String basePriceFormat;
    public String cartStatusText;

    public String quantityLabel;
    public String productPriceFormat;
    public ToggleButton telsaTiaToggle;
    public ImageButton editButton;
    public ImageButton ezPayButton;

    public String sizeLabel;
    public String colorLabel;

    public Button saveForLaterButton;

    public String removeButtonDescription;

    public ImageView productImage;
    public TextView topPromoText;
    public TextView quantityText;
    public TextView strikethroughPriceText;
    public TextView basePriceText;
    public TextView creditTermsText;
    public TextView qsfDetailsText;
    public TextView paymentMethodText;
    public TextView paymentSuffixText;
    public ImageView badgeImage;
    private TextView secondaryLabel;
    public TextView discountsText;
    private TextView ownerLabel;
    /**
     * This class only ever clears the flag, in resetOffset; it never sets it.
     */
    public boolean inStock;
    public TextView giftWrapText;

    public String giftWrapFormat;
    /**
     * Returns the binding's view directly; no field caches it.
     */
    public TextView getProductDataSheetTextView() {
        return binding.warrantyView;
    }

    /**
     * Both alphas are read from dimension resources as raw floats in onFinishInflate.
     */
    protected float disabledAlpha;
    protected float enabledAlpha;

    public CartInStockModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        return StringIds.module_cart_in_stock;
    }

    @Override
    public void resetOffset() {
        // resetOffset clears only some views. Base price, strike-through price, owner label,
        // discounts and gift wrap keep their last values until they are set again.
        inStock = false;

        productImage.setImageDrawable(null);
        creditTermsText.setText("");
        creditTermsText.setVisibility(View.GONE);
        paymentMethodText.setText("");
        paymentMethodText.setVisibility(View.GONE);

        binding.deliveryView.setText(null);
        binding.deliveryView.setVisibility(View.GONE);
        binding.noteView.setText(null);
        binding.noteView.setVisibility(View.GONE);
        // priceView is the view cached as qsfDetailsText, so this hides the QSF details text.
        binding.priceView.setVisibility(View.GONE);
    }

    public void hideBasePrice() {
        basePriceText.setVisibility(View.GONE);
    }

    public void hideTopPromo() {
        // noteView is the view setTopPromo fills; the topPromoText field points at shippingView
        // instead.
        binding.noteView.setVisibility(View.GONE);
    }

    public void hideBottomPromo() {
        binding.deliveryView.setVisibility(View.GONE);
    }

    public void hideOwnerLabel() {
        ownerLabel.setVisibility(View.GONE);
    }

    public void hideSecondaryLabel() {
        secondaryLabel.setVisibility(View.GONE);
    }

    public void setBasePrice(String basePrice) {
        // Passing false means the content description is cleared rather than formatted.
        setBasePriceDisplay(basePrice, "", false);
    }

    public void setBasePriceWithSuffix(String basePrice, String suffixText) {
        // Only suffixText is passed to basePriceFormat. For example, ("$10", "/mo") shows "$10"
        // and builds the description from "/mo" alone.
        setBasePriceDisplay(basePrice, suffixText, true);
    }

    /**
     * An empty or null price hides the view. The content description includes the suffix when one
     * is wanted, and is cleared otherwise.
     */
    private void setBasePriceDisplay(String basePrice, String suffixText, boolean includeSuffixInDescription) {
        if (ReferenceCheckerHelper.hasText(basePrice)) {
            basePriceText.setVisibility(View.VISIBLE);
            basePriceText.setText(basePrice);
            if (includeSuffixInDescription) {
                basePriceText.setContentDescription(String.format(Locale.getDefault(), basePriceFormat, suffixText));
            } else {
                basePriceText.setContentDescription(null);
            }
        } else {
            // In the hidden branch the content description is left untouched, so an earlier
            // description stays on the view.
            basePriceText.setVisibility(View.GONE);
        }

    }

    /**
     * The line's price with its tax label; a discounted line shows it struck through, next to the
     * discounted price.
     */
    public void setPrice(String price, int labelString, boolean discounted) {
        // The boolean is autoboxed, so it never reaches setStrikethroughPrice as null.
        setStrikethroughPrice(price, labelString, discounted);
    }

    /**
     * labelString of -1 adds no label; otherwise the label string is appended right after the
     * price with no separator. The strike-through flag is added or removed to match
     * isPriceSetByContract on each bind. isPriceSetByContract is a Boolean, so passing null throws when
     * it is unboxed.
     */
    public void setStrikethroughPrice(String strikethroughPrice, int labelString, Boolean isPriceSetByContract) {
        // A null strikethroughPrice throws here on concat. For example, "$20.00" with a label
        // resource reading "incl. tax" becomes "$20.00incl. tax".
        String priceWithLabel = strikethroughPrice.concat((-1 == labelString) ? "" : getContext().getString(labelString));
        strikethroughPriceText.setText(priceWithLabel);
        if (isPriceSetByContract) {
            // OR and AND-NOT change only the strike-through bit and keep the other paint flags.
            // The bit is cleared explicitly because it stays on the TextView from an earlier call.
            strikethroughPriceText.setPaintFlags(strikethroughPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            strikethroughPriceText.setPaintFlags(strikethroughPriceText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // The description uses the combined price and label, so it matches what is shown.
        strikethroughPriceText.setContentDescription(String.format(Locale.getDefault(), contentDescriptionFormat, priceWithLabel));
    }


    public void setTopPromo(String promoText) {
        // The promo text is placed into a format resource; hideTopPromo and resetOffset hide this
        // view again.
        binding.noteView.setText(getContext().getString(ResourceIds.top_promo_format, promoText));
        binding.noteView.setVisibility(View.VISIBLE);
    }

    public void setBottomPromo(String promotionText) {
        binding.deliveryView.setText(getContext().getString(ResourceIds.bottom_promo_format, promotionText));
        binding.deliveryView.setVisibility(View.VISIBLE);
    }

    public void setOwnerLabel(String textToSet) {
        // The label is shown even when textToSet is null or empty.
        ownerLabel.setVisibility(View.VISIBLE);
        ownerLabel.setText(textToSet);
    }

    public void showSecondaryLabel() {
        secondaryLabel.setVisibility(View.VISIBLE);
    }

    public ImageView getEnergyLabel() {
        return binding.thumbnailView;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These assignments read binding and come after super.onFinishInflate. Several fields
        // point at binding views with different names (quantityText is discountView,
        // strikethroughPriceText is taxView), so follow this mapping when changing the layout.
        productImage = binding.iconView;
        badgeImage = binding.badgeView;
        topPromoText = binding.shippingView;
        quantityText = binding.discountView;
        strikethroughPriceText = binding.taxView;
        basePriceText = binding.originalPriceView;
        paymentMethodText = binding.summaryLayout.label;
        paymentSuffixText = binding.quantityView;
        giftWrapText = binding.subtitleView;
        secondaryLabel = binding.footerView;

        creditTermsText = binding.footerLayout.label;
        qsfDetailsText = binding.priceView;
        discountsText = binding.titleView;

        telsaTiaToggle = binding.favoriteButton;
        saveForLaterButton = binding.secondaryButton;
        ownerLabel = binding.returnView;

        ezPayButton = binding.backButton;
        editButton = binding.closeButton;

        final Resources resources = getResources();
        creditTermsFormat = resources.getString(ResourceIds.credit_terms_format);
        creditTermsUnit = resources.getString(ResourceIds.credit_terms_unit);
        contentDescriptionFormat = resources.getString(ResourceIds.content_description_format);
        basePriceFormat = resources.getString(ResourceIds.base_price_format);
        cartStatusText = resources.getString(ResourceIds.cart_status_text);
        giftWrapFormat = resources.getString(ResourceIds.gift_wrap_format);
        quantityLabel = resources.getString(ResourceIds.quantity_label);
        productPriceFormat = resources.getString(ResourceIds.product_price_format);
        sizeLabel = resources.getString(ResourceIds.size_label);
        colorLabel = resources.getString(ResourceIds.color_label);
        removeButtonDescription = resources.getString(ResourceIds.remove_button_description);
        // One TypedValue is reused for both reads; getValue overwrites it each time, and getFloat
        // expects a float-typed resource.
        final TypedValue outValue = new TypedValue();
        resources.getValue(DimenIds.disabled_alpha, outValue, true);
        disabledAlpha = outValue.getFloat();
        resources.getValue(DimenIds.enabled_alpha, outValue, true);
        enabledAlpha = outValue.getFloat();
        badgeImage.setVisibility(VISIBLE);
        // The badge starts visible, and its touch area is enlarged through the shared helper.
        ViewUtils.expandTouchArea(badgeImage);


        // The delegate is installed after telsaTiaToggle is assigned. The labels it reads are
        // looked up each time node info is built.
        setupTelsaTiaAccessibility();
    }

    private void setupTelsaTiaAccessibility() {
        ViewCompat.setAccessibilityDelegate(telsaTiaToggle, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // The toggle is reported as a plain, non-checkable Button, so its state is carried
                // by the description instead: checked gives "quantity size" joined by a space,
                // unchecked gives "quantity, color".
                info.setClassName(Button.class.getCanonicalName());
                info.setCheckable(false);
                if (telsaTiaToggle.isChecked()) {
                    info.setContentDescription(quantityLabel + " " + sizeLabel);
                } else {
                    info.setContentDescription(quantityLabel + ", " + colorLabel);
                }
                // Action id 16 is the platform click action; this gives it the remove-button
                // label.
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, removeButtonDescription));
            }
        });
    }

    public void setCartPaymentMethodDescription(String description) {
        // A null or empty description changes nothing, so the view stays as resetOffset left it
        // (hidden with empty text).
        if (ReferenceCheckerHelper.hasText(description)) {
            paymentMethodText.setVisibility(VISIBLE);
            paymentMethodText.setText(description);
            paymentMethodText.setContentDescription(description);
        }
    }

    public void setCartPaymentMethodDescriptionVisibility(boolean isNative) {
        // The drawable goes in the right-hand slot; passing 0 clears that slot.
        paymentMethodText.setCompoundDrawablesWithIntrinsicBounds(0, 0, isNative ? DrawableIds.ic_payment_info : 0, 0);
    }

    public void setCartPaymentMethodDescriptionOrSuffixVisible(boolean hasCreditTermsText) {
        // INVISIBLE keeps the suffix's space in the layout, unlike the GONE used elsewhere.
        paymentSuffixText.setVisibility(hasCreditTermsText ? VISIBLE : INVISIBLE);
    }

    public void setColorSizeProductNumber(String colorSizePN) {
        quantityText.setText(colorSizePN);
    }

    public void setCreditTermsOffer(long creditTermsOffer) {
        // The offer and the unit are the two format arguments, in that order, so creditTermsFormat
        // needs matching specifiers; a mismatch throws IllegalFormatException. The default locale
        // is used.
        final String creditTerms = String.format(creditTermsFormat, creditTermsOffer, creditTermsUnit);
        creditTermsText.setVisibility(View.VISIBLE);
        creditTermsText.setText(creditTerms);
        final String termDescription = getContext().getString(ResourceIds.credit_terms_description);
        // The spoken text puts a separate description resource in front of the visible credit
        // terms.
        creditTermsText.setContentDescription(termDescription + " " + creditTerms);
    }

    public void setCartProductDiscountedPriceVisibility(int productDiscountedPriceVisibility) {
        // This takes a raw View visibility constant (VISIBLE, INVISIBLE or GONE), not a boolean.
        binding.totalView.setVisibility(productDiscountedPriceVisibility);
    }

    public void setDiscounts(String promotion) {
        discountsText.setText(promotion);
        discountsText.setContentDescription(promotion);
    }

    public void setEditCartButtonVisibility(int editCartButtonVisibility) {
        binding.primaryButton.setVisibility(editCartButtonVisibility);
    }

    public void setTelsaTiaApplied(boolean applied) {
        // The listener is removed first so the programmatic setChecked does not trigger it.
        telsaTiaToggle.setOnCheckedChangeListener(null);
        telsaTiaToggle.setChecked(applied);
        // The listener forces the state back toward applied. With applied false it always sets
        // false, so a tap never leaves it checked. With applied true, a tap that unchecks it sets
        // it checked again.
        telsaTiaToggle.setOnCheckedChangeListener((buttonView, isChecked) -> buttonView.setChecked(applied && !isChecked));
        telsaTiaToggle.invalidate();
    }

    public void setTelsaTiaVisibility(boolean telsaTiaVisibility) {
        telsaTiaToggle.setVisibility(telsaTiaVisibility ? View.VISIBLE : View.GONE);
    }

    public void setGiftWrapText(String optionText) {
        // String.format uses the default locale here, and optionText is the only argument.
        String giftWrapString = String.format(giftWrapFormat, optionText);
        giftWrapText.setText(giftWrapString);
    }

    public void setGiftWrapVisibility(boolean giftWrapVisibilty) {
        giftWrapText.setVisibility(giftWrapVisibilty ? View.VISIBLE : View.GONE);
    }

    public void setOnEditItemClickDelegate(ClickDelegate editItemClickDelegate) {
        // Delegates are stored as binding variables; this class attaches no click listener itself.
        binding.setFirstHandler(editItemClickDelegate);
    }

    public void setOnEzPayDetailsOverlayClickDelegate(ClickDelegate ezPayDetailsClickDelegate) {
        // This is the same include whose label is paymentMethodText.
        binding.summaryLayout.setViewModel(ezPayDetailsClickDelegate);
    }

    public void setOnTelsaTiaClickDelegate(ClickDelegate telsaTiaClickDelegate) {
        binding.setSecondHandler(telsaTiaClickDelegate);
    }

    public void setOnPdpClickDelegate(ClickDelegate pdpClickDelegate) {
        binding.setThirdHandler(pdpClickDelegate);
    }

    public void setOnQsfDetailsClickDelegate(ClickDelegate qsfDetailsClickDelegate) {
        // This is the footer include whose label is creditTermsText.
        binding.footerLayout.setViewModel(qsfDetailsClickDelegate);
    }

    public void setOnRemoveButtonClickDelegate(ClickDelegate removeClickDelegate) {
        binding.setFourthHandler(removeClickDelegate);
    }

    public void setOnSaveForLaterClickDelegate(ClickDelegate saveForLaterClickDelegate) {
        binding.setFifthHandler(saveForLaterClickDelegate);
    }

    public void setProductDiscountedPrice(String productDiscountedPrice) {
        // The discounted price is shown in totalView, whose visibility is set separately by
        // setCartProductDiscountedPriceVisibility.
        binding.totalView.setText(String.format(productPriceFormat, productDiscountedPrice));
    }

    public void setSaveForLaterButtonVisibility(boolean saveForLaterVisibility) {
        saveForLaterButton.setVisibility(saveForLaterVisibility ? View.VISIBLE : View.GONE);
    }
}
