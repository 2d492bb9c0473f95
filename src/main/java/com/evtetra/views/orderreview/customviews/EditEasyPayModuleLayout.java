/*
 * Edit button for easy pay that supplies the easy_pay_button_info layout. Click handling goes
 * through the binding: the caller's ClickDelegate is stored as the binding's click listener, and
 * no listener is set on a view here.
 */
package com.evtetra.views.orderreview.customviews;

import android.content.Context;
import android.util.AttributeSet;

import app.checkout5.OffsetAwareBindingLayout;

import app.resources4.LayoutIds;

import app.databinding.ButtonTextBinding;

import viewmodels.ClickDelegate;

public class EditEasyPayModuleLayout extends OffsetAwareBindingLayout<ButtonTextBinding> {

    public EditEasyPayModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.easy_pay_button_info;
    }

    public void setEditButtonDelegate(ClickDelegate delegate) {
        binding.setClickListener(delegate);
    }

}
