/*
 * Shows an order number in a text view cached at inflation, choosing between a guest and a regular
 * format string. Callers can also set separate text for accessibility services.
 */
package com.evtetra.views.orderconfirmation.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.checkout5.OffsetAwareBindingLayout;

import app.resources4.ResourceIds;
import app.resources4.StringIds;

import app.databinding.SingleTextBinding3;

public class OrderNumberLayout extends OffsetAwareBindingLayout<SingleTextBinding3> {

    private TextView numberView;

    public OrderNumberLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        return StringIds.order_number_layout;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        numberView = binding.text;
    }

    public void setAccessibility(final String accessibleText) {
        // Accessibility services announce the content description in place of the visible text.
        numberView.setContentDescription(accessibleText);
    }

    public void setOrderNumberText(final String orderNumber, final boolean guestOrder) {
        // Both branches pass the same number as the format argument and differ only in the
        // resource: guestOrder true uses order_number_guest_format, and false uses
        // order_number_format.
        if (guestOrder) {
            numberView.setText(getResources().getString(ResourceIds.order_number_guest_format, orderNumber));
        } else {
            numberView.setText(getResources().getString(ResourceIds.order_number_format, orderNumber));
        }
    }
}
