/*
 * Hosts a checkout form with a promo code field (cardInput) and a serial number field (codeInput).
 * After inflation both fields are given the same text input type. Callers then fill the fields,
 * set their filters, switch the promo field's error state and swap the submit button's background.
 * setPromoCode raises promoCodeUpdating only while it writes the text, so getPromoCodeUpdating
 * returns true for that write alone.
 */
package com.evtetra.views.orderreview.customviews;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import app.resources4.DrawableIds;
import app.resources4.LayoutIds;

import app.databinding.CheckoutFormBinding;

import presentation.FieldFilters;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

public class AddPromoCodeModuleLayout extends BindingModuleLayout<CheckoutFormBinding> {

    private boolean promoCodeUpdating;

    public AddPromoCodeModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getPromoCodeUpdating() {
        return promoCodeUpdating;
    }

    /**
     * The keyboard's action key on the promo field becomes "next", so pressing it moves focus
     * onward instead of closing the keyboard.
     */
    public void setPromoCodeImeAction() {
        binding.cardInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.checkout_form;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both fields get plain text with the visible-password variation, so the two codes are
        // entered the same way.
        binding.cardInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        binding.codeInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }

    public void setApplyButtonState(boolean active) {

        if (active) {
            binding.submitButton.setBackgroundResource(DrawableIds.background_active_cta_button);
        } else {
            binding.submitButton.setBackgroundResource(DrawableIds.background_inactive_cta_button);
        }
    }

    public void setPromoCode(String promoCode) {
        // The flag goes up before setText and down after it. Anything that setText calls
        // synchronously, such as a TextWatcher, therefore sees true. Typing by the user sees
        // false.
        promoCodeUpdating = true;
        binding.cardInput.setText(promoCode);
        promoCodeUpdating = false;

    }

    /**
     * setFilters swaps out the field's whole filter array, so only the filters passed in the
     * latest call apply.
     */
    public void setPromoCodeFieldFilters(FieldFilters filters) {
        binding.cardInput.setFilters(filters.getFilters());
    }

    /**
     * Setting a serial number also reveals the field and its subtitle. Nothing in this class hides
     * them again.
     */
    public void setSerialNumber(String number) {
        binding.codeInput.setText(number);
        binding.codeInput.setVisibility(VISIBLE);
        binding.subtitleText.setVisibility(VISIBLE);
    }

    public void setSerialNumberFieldFilters(FieldFilters filters) {
        binding.codeInput.setFilters(filters.getFilters());
    }

    public void setupPromoCodeFieldErrorState(boolean isError) {
        if (isError) {
            binding.cardInput.showErrorState();
        } else {
            binding.cardInput.clearErrorState();
        }
    }
}
