/*
 * Exposes taps on the module's address area and edit button as RxJava click streams built with
 * RxBinding. Both views are read from the binding in onFinishInflate, so editClicks and
 * addressClicks should be called only after inflation has finished.
 */
package com.evtetra.views.shippingaddress.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.databinding.ModuleNewDeliveryAddressBinding;
import resources.LayoutIds;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

import io.reactivex.rxjava3.core.Observable;

public class NewDeliveryAddressModuleLayout extends BindingModuleLayout<ModuleNewDeliveryAddressBinding> {

    private View addressView;
    private View editView;

    public NewDeliveryAddressModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Observable editClicks() {
        return com.jakewharton.rxbinding4.view.RxView.clicks(editView);
    }

    public Observable addressClicks() {
        return com.jakewharton.rxbinding4.view.RxView.clicks(addressView);
    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.new_delivery_address_module;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addressView = binding.addressContainer;
        editView = binding.editButton;
    }
}
