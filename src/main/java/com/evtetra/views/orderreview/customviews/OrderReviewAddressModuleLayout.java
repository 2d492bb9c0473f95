/*
 * Address summary card. onFinishInflate maps five binding text views onto the header, name,
 * address, country and phone fields, and maps one more view onto contentView. Each hide/show pair
 * flips one of those fields between GONE and VISIBLE through hideView and showView. The setters
 * write text into the same fields. setClickDelegate stores the delegate as the binding's model, so
 * click wiring lives in the layout. Every member depends on onFinishInflate having run first.
 */
package com.evtetra.views.orderreview.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.checkout5.OffsetAwareBindingLayout;

import app.resources4.LayoutIds;

import app.databinding.OrderSummaryBinding;

import viewmodels.ClickDelegate;

public class OrderReviewAddressModuleLayout extends OffsetAwareBindingLayout<OrderSummaryBinding> {

    public TextView headerView;
    TextView nameView;
    TextView addressView;
    TextView countryView;
    TextView phoneView;
    public View contentView;

    public OrderReviewAddressModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * GONE takes the view out of the layout so the rows around it close the gap. INVISIBLE would
     * keep its space.
     */
    private void hideView(View view) {
        view.setVisibility(GONE);
    }

    private void showView(View view) {
        view.setVisibility(VISIBLE);
    }

    public void hideAddress() {
        hideView(addressView);
    }

    public void hideCountry() {
        hideView(countryView);
    }

    public void hideHeader() {
        hideView(headerView);
    }

    public void hideName() {
        hideView(nameView);
    }

    public void hidePhone() {
        hideView(phoneView);
    }

    public void showAddress() {
        showView(addressView);
    }

    public void showCountry() {
        showView(countryView);
    }

    public void showHeader() {
        showView(headerView);
    }

    public void showName() {
        showView(nameView);
    }

    public void showPhone() {
        showView(phoneView);
    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.address_view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The binding's view names differ from the field names. The header comes from totalView,
        // the name from discountView, the address from subtotalView, the country from taxView, the
        // phone from promoView and the content from shippingView.
        headerView = binding.totalView;
        nameView = binding.discountView;
        addressView = binding.subtotalView;
        countryView = binding.taxView;
        phoneView = binding.promoView;
        contentView = binding.shippingView;
    }

    public void setAddress(String address) {
        addressView.setText(address);
    }

    public void setClickDelegate(ClickDelegate clickDelegate) {
        binding.setModel(clickDelegate);
    }

    public void setCountry(String country) {
        countryView.setText(country);
    }

    public void setHeader(String header) {
        headerView.setText(header);
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void setPhoneNumber(String phoneNumber) {
        phoneView.setText(phoneNumber);
    }

}
