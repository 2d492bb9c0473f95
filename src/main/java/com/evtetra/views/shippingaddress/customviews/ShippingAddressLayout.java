/*
 * Shows one shipping address (name, two address lines, city and phone number) on a generic
 * text-and-image grid binding whose views are reused under other names. A null or empty name,
 * second line or city hides that view instead of showing blank text. The layout has two looks:
 * resetOffset returns it to the plain look, with the edit controls hidden, text style 0 and both
 * click delegates removed. showEditControls reveals the edit icon and button and switches the
 * texts to style 1. Taps on the row, the edit button and the phone number each go to their own
 * ClickDelegate.
 */
package com.evtetra.views.shippingaddress.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.checkout5.OffsetAwareBindingLayout;
import app.databinding.TextImageGridBinding;
import resources.LayoutIds;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import viewmodels.ClickDelegate;

public class ShippingAddressLayout extends OffsetAwareBindingLayout<TextImageGridBinding> {

    private TextView userNameView;
    private TextView address1View;
    private TextView address2View;
    private TextView cityView;
    private ImageView editIcon;
    private TextView editButtonView;

    public ShippingAddressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void resetOffset() {
        super.resetOffset();
        // INVISIBLE keeps the icon's space reserved, while the edit button below is GONE and takes
        // no room.
        editIcon.setVisibility(View.INVISIBLE);
        editButtonView.setVisibility(View.GONE);
        // Style 0 is the plain look. showEditControls applies style 1 to the same five views,
        // including the phone number text.
        setTextStyle(0,
                userNameView,
                address1View,
                address2View,
                cityView,
                binding.badgeText);
        // Dropping both delegates means a plain row reacts to no tap until new delegates are set.
        setRootClickDelegate(null);
        setEditClickDelegate(null);
    }

    public void showEditControls() {
        editIcon.setVisibility(View.VISIBLE);
        editButtonView.setVisibility(View.VISIBLE);
        setTextStyle(1,
                userNameView,
                address1View,
                address2View,
                cityView,
                binding.badgeText);
    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.shipping_address_layout;
    }

    /**
     * The grid's views are mapped to address fields here: priceText holds the second line,
     * discountText the city and oldPriceText the edit button. They stay null until inflation ends.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        userNameView = binding.title;
        address1View = binding.subtitle;
        address2View = binding.priceText;
        cityView = binding.discountText;
        editIcon = binding.icon;
        editButtonView = binding.oldPriceText;
    }

    /**
     * Unlike the other fields, the first line is set as given, with no null or empty check and no
     * visibility change.
     */
    public void setAddress1Field(String address1) {
        address1View.setText(address1);
    }

    public void setAddress2Field(String address2) {
        if (ReferenceCheckerHelper.isNotNull(address2) && ReferenceCheckerHelper.isNotEmpty(address2)) {
            address2View.setText(address2);
            address2View.setVisibility(View.VISIBLE);
        } else {
            address2View.setVisibility(View.GONE);
        }
    }

    public void setCityAddress(String cityAddress) {
        if (ReferenceCheckerHelper.isNotNull(cityAddress) && ReferenceCheckerHelper.isNotEmpty(cityAddress)) {
            cityView.setText(cityAddress);
            cityView.setVisibility(View.VISIBLE);
        } else {
            cityView.setVisibility(View.GONE);
        }
    }

    public void setEditClickDelegate(ClickDelegate clickDelegate) {
        binding.setSecondClickListener(clickDelegate);
    }

    /**
     * A tap on the phone number edits the number alone; null removes it (the row's tap takes it again).
     */
    public void setPhoneClickDelegate(ClickDelegate clickDelegate) {
        binding.badgeText.setOnClickListener(clickDelegate == null ? null : view -> clickDelegate.onClick());
        // setOnClickListener(null) alone leaves the view clickable, so clickability is set
        // explicitly. When it is false, the phone text does not take taps for itself.
        binding.badgeText.setClickable(clickDelegate != null);
    }

    public void setEditShippingAddressVisibility(boolean visibility) {
        editButtonView.setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setPhoneNumber(String phoneNumber) {
        // Only null hides the phone number. An empty string still shows the view, with no text.
        if (ReferenceCheckerHelper.isNotNull(phoneNumber)) {
            binding.badgeText.setVisibility(View.VISIBLE);
            binding.badgeText.setText(phoneNumber);
        } else {
            binding.badgeText.setVisibility(View.GONE);
        }
    }

    public void setRootClickDelegate(ClickDelegate clickDelegate) {
        binding.setFirstClickListener(clickDelegate);
    }

    public void setUserName(String userName) {
        if (ReferenceCheckerHelper.isNotNull(userName) && ReferenceCheckerHelper.isNotEmpty(userName)) {
            userNameView.setText(userName);
            userNameView.setVisibility(View.VISIBLE);
        } else {
            userNameView.setVisibility(View.GONE);
        }
    }
}
