/*
 * Shows a clickable image row from the forgot_your_password layout. setDelegate hands a
 * ClickDelegate to the binding, which routes the click to it. Showing and hiding come from
 * SignInBaseLayout.
 */
package com.evtetra.views.signin.customviews;

import android.content.Context;
import android.util.AttributeSet;

import app.databinding.ClickableImageBinding;
import resources.LayoutIds;

import viewmodels.ClickDelegate;

public class ForgotYourPasswordLayout extends SignInBaseLayout<ClickableImageBinding> {

    public ForgotYourPasswordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.forgot_your_password;
    }

    public void setDelegate(ClickDelegate delegate) {
        binding.setClickListener(delegate);
    }
}
