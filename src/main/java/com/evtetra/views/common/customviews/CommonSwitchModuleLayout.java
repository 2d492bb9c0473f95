/*
 * Shows a label next to a SwitchCompat toggle, with setters for the toggle's enabled and checked
 * state, the label's gravity, and the container's padding and minimum height. A BooleanAction is
 * bound through data binding for toggle events. Its offset handling only stores the provider it is
 * given.
 */
package com.evtetra.views.common.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.appcompat.widget.SwitchCompat;

import app.checkout5.OffsetAwareBindingLayout;
import app.checkout5.OffsetProvider;

import app.databinding.ToggleBaseBinding;
import app.resources4.LayoutIds;
import viewmodels.BooleanAction;

public class CommonSwitchModuleLayout extends OffsetAwareBindingLayout<ToggleBaseBinding> {

    private SwitchCompat switchControl;

    public TextView descriptionView;

    public CommonSwitchModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.toggle_base;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The label is public as descriptionView, so callers can reach it directly.
        descriptionView = binding.label;
        switchControl = binding.toggle;
    }

    public void setSwitchEnabled(boolean toEnable) {
        switchControl.setEnabled(toEnable);
    }

    public void setChecked(boolean toChecked) {
        switchControl.setChecked(toChecked);
    }

    public void setDescriptionGravity(int decriptionGravity) {
        // Gravity 0 means NO_GRAVITY and is replaced by START.
        descriptionView.setGravity(decriptionGravity == 0 ? Gravity.START : decriptionGravity);
    }

    /**
     * Pads binding.root, the inflated container, not the switch or the label; each value is a
     * dimension resource converted to whole pixels.
     */
    public void setContainerPadding(@DimenRes int dimensionLeft, @DimenRes int dimensionTop, @DimenRes int dimensionRight, @DimenRes int dimensionBottom) {
        final int left = getResources().getDimensionPixelSize(dimensionLeft);
        final int top = getResources().getDimensionPixelSize(dimensionTop);
        final int right = getResources().getDimensionPixelSize(dimensionRight);
        final int bottom = getResources().getDimensionPixelSize(dimensionBottom);
        binding.root.setPadding(left, top, right, bottom);
    }

    public void setClickDelegate(BooleanAction<Boolean> viewModel){
        binding.setViewModel(viewModel);
    }

    public void setRootContainerMinimumHeight(@DimenRes int dimension) {
        final int minHeight = getResources().getDimensionPixelSize(dimension);
        binding.root.setMinimumHeight(minHeight);
    }


    /**
     * Only assigns the inherited offset field; the superclass version is not called.
     */
    @Override
    public void setOffsetUsability(OffsetProvider offset) {
        this.offset = offset;
    }
}
