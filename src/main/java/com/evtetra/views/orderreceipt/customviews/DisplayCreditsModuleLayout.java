/*
 * Shows a credit amount formatted into a string resource, writing straight to the binding's label
 * view without caching it.
 */
package com.evtetra.views.orderreceipt.customviews;

import android.content.Context;
import android.util.AttributeSet;

import app.checkout5.OffsetAwareBindingLayout;

import app.resources4.ResourceIds;
import app.resources4.StringIds;

import app.databinding.ShippingInfoBinding;

public class DisplayCreditsModuleLayout extends OffsetAwareBindingLayout<ShippingInfoBinding> {
    public DisplayCreditsModuleLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        return StringIds.display_credits_module_layout;
    }

    public void setCredit(final String credit) {
        // The credit text is passed unchanged as the format argument; no number formatting happens
        // here.
        final String formattedText = getContext().getString(ResourceIds.display_credits_format, credit);
        binding.labelView.setText(formattedText);
    }
}
