package com.evtetra.views.orderreview.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.checkout5.OffsetAwareLayout;
import resources.LayoutIds;
import viewmodels.ClickDelegate;

/**
 * The order review's credit payment row: what stays on the gift card (the cart's remaining credits) under its label, the whole
 * row tappable.
 */
public class OrderReviewCreditPaymentLayout extends OffsetAwareLayout {

    private TextView amountView;

    public OrderReviewCreditPaymentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.creditPaymentRow;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        amountView = findViewById(com.evtetra.R.id.credit_payment_amount);
    }

    public void setAmount(String amount) {
        amountView.setText(amount);
    }

    /** A null delegate makes the row not tappable. */
    public void setClickDelegate(ClickDelegate clickDelegate) {
        if (clickDelegate == null) {
            setOnClickListener(null);
        } else {
            setOnClickListener(view -> clickDelegate.onClick());
        }
    }
}
