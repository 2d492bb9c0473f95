/*
 * Inflates the edit-additional-info module through a button binding and offers the action button's
 * clicks as an Observable.
 */
package com.evtetra.views.shoppingcart.customviews;

import android.content.Context;
import android.util.AttributeSet;

import app.checkout5.OffsetAwareBindingLayout;

import io.reactivex.rxjava3.core.Observable;

import app.resources4.StringIds;

import app.databinding.ButtonBindingBase;

import com.jakewharton.rxbinding4.view.RxView;

/**
 * Module layout wrapping a single button whose clicks are exposed as a stream.
 */
public class EditAdditionalInfoModuleLayout extends OffsetAwareBindingLayout<ButtonBindingBase> {
    public EditAdditionalInfoModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        return StringIds.module_edit_additional_info;
    }

    public Observable<Object> actionButtonClicks() {
        // This reads binding, so call it only after inflation. The Unit events are cast to Object.
        return RxView.clicks(binding.actionButton).cast(Object.class);
    }
}
