/*
 * Payment form variant that inherits all behaviour from AddPaymentMethodBaseLayout unchanged.
 */
package com.evtetra.views.addpaymentmethod.customviews;

import android.content.Context;
import android.util.AttributeSet;

public class AddPaymentMethodDELayout extends AddPaymentMethodBaseLayout {
    public AddPaymentMethodDELayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
