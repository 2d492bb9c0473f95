/*
 * Shows a switch row from the switch_row layout. setClickDelegate passes a Boolean BooleanAction
 * to the binding's checked variable, which reports the switch state to it. Showing and hiding come
 * from SignInBaseLayout.
 */
package com.evtetra.views.signin.customviews;

import android.content.Context;
import android.util.AttributeSet;

import app.databinding.SwitchRowBinding;
import resources.LayoutIds;

import viewmodels.BooleanAction;

public class SaveYourPasswordLayout extends SignInBaseLayout<SwitchRowBinding> {

    public SaveYourPasswordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.switch_row;
    }

    public void setClickDelegate(BooleanAction<Boolean> delegate) {
        binding.setChecked(delegate);
    }
}
