/*
 * Shows a clickable image-and-label row whose click goes to a ClickDelegate set on the binding and
 * whose label text comes from a string resource. onFinishInflate caches the label view, so it must
 * run before setupDescription is called.
 */
package com.evtetra.views.signin.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.databinding.ClickableImageLabelBinding;
import resources.LayoutIds;

import viewmodels.ClickDelegate;

public class CommonSignInNavigableLayout extends SignInBaseLayout<ClickableImageLabelBinding> {

    private TextView descriptionView;

    public CommonSignInNavigableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.clickable_image_label;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        descriptionView = binding.label;
    }

    public void setDelegate(ClickDelegate delegate) {
        binding.setClickListener(delegate);
    }

    /**
     * The resource id is resolved through the view's context on each call and replaces the label
     * text.
     */
    public void setupDescription(int stringResourceId) {
        descriptionView.setText(getContext().getString(stringResourceId));
    }
}
