/*
 * Voucher module view that only hands the voucher layout id to its SignInBaseLayout parent through
 * getLayoutResourceId; it adds no fields or behaviour.
 */
package com.evtetra.views.orderreview.customviews;

import android.content.Context;
import android.util.AttributeSet;

import app.resources4.LayoutIds;

import app.databinding.ViewModelBinding;

import com.evtetra.views.signin.customviews.SignInBaseLayout;

public class AddVoucherModuleLayout extends SignInBaseLayout<ViewModelBinding> {

    public AddVoucherModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.voucher;
    }
}
