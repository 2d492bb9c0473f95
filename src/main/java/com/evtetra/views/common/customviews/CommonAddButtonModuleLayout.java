/*
 * Binds an add-button row: the view model goes straight into the data binding, the title text can
 * be overridden and then the container is refreshed, and clicks on the container come out as an
 * Observable. Every member reads binding, so each one needs the layout to be inflated first.
 */
package com.evtetra.views.common.customviews;

import android.content.Context;
import android.util.AttributeSet;

import app.checkout5.OffsetAwareBindingLayout;

import app.databinding.IconBaseBinding;

import app.resources4.StringIds;

import checkout.modules.AddButtonModel;

import viewutils.ViewUtils2;

import io.reactivex.rxjava3.core.Observable;

import com.jakewharton.rxbinding4.view.RxView;

public class CommonAddButtonModuleLayout extends OffsetAwareBindingLayout<IconBaseBinding> {

    public CommonAddButtonModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Observable<Object> clicks() {
        return RxView.clicks(binding.container).cast(Object.class);
    }

    public void setModel(AddButtonModel model) {
        binding.setViewModel(model);
    }

    public void setDescription(String description) {
        binding.title.setText(description);
        ViewUtils2.refresh(binding.container);
    }

    @Override
    protected int getLayoutResourceId() {
        return StringIds.addButtonLayout;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

}
