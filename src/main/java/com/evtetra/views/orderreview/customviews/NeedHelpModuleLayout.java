package com.evtetra.views.orderreview.customviews;

import android.content.Context;
import android.util.AttributeSet;

import app.resources4.LayoutIds;

import app.databinding.ActionBarBindingBase;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

import viewmodels.ClickDelegate;

/**
 * Help label module with two actions. The call button's delegate goes into the binding's primary
 * action slot and the edit button's delegate into its secondary slot. The layout's bindings decide
 * which views react.
 */
public class NeedHelpModuleLayout extends BindingModuleLayout<ActionBarBindingBase> {

    public NeedHelpModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.need_help_label;
    }

    public void setCallButtonDelegate(ClickDelegate delegate) {
        binding.setPrimaryAction(delegate);
    }

    public void setEditButtonDelegate(ClickDelegate delegate) {
        binding.setSecondaryAction(delegate);
    }

}
