/*
 * Legal texts module that only supplies the two_text layout id to its offset-aware binding parent;
 * it has no fields or behaviour of its own.
 */
package com.evtetra.views.orderreview.customviews;

import android.content.Context;
import android.util.AttributeSet;

import app.checkout5.OffsetAwareBindingLayout;

import app.resources4.LayoutIds;

import app.databinding.TwoTextBinding;

public class OrderReviewLegalTextsLayout extends OffsetAwareBindingLayout<TwoTextBinding> {

    public OrderReviewLegalTextsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.two_text;
    }
}
