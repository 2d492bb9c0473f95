/*
 * Shows a price label with an icon. onFinishInflate caches the binding's subtitle, root, title and
 * icon views into fields. setPrice writes to the cached title view, and the two getters turn icon
 * clicks and clicks anywhere on the root into Rx streams. Every member that reads those fields
 * must run after inflation has finished.
 */
package com.evtetra.views.orderreview.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.checkout5.OffsetAwareBindingLayout;

import io.reactivex.rxjava3.core.Observable;

import app.resources4.LayoutIds;

import app.databinding.TitleIconBinding2;

import com.jakewharton.rxbinding4.view.RxView;

public class BillAmountModuleLayout extends OffsetAwareBindingLayout<TitleIconBinding2> {

    public TextView amountView;
    private ViewGroup containerView;
    private TextView priceView;
    private ImageView iconView;

    public BillAmountModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call builds a new stream. RxView.clicks installs the view's click listener when
     * subscribed, so only one subscriber per view receives clicks at a time.
     */
    public Observable<Object> getIconClicks() {
        return RxView.clicks(iconView).cast(Object.class);
    }

    public Observable<Object> getContainerClicks() {
        return RxView.clicks(containerView).cast(Object.class);
    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.amount_price_label;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // amountView is public so callers can set the subtitle text directly; nothing else here
        // writes to it.
        amountView = binding.subtitle;
        containerView = binding.root;
        priceView = binding.title;
        iconView = binding.icon;
    }


    public void setPrice(String price) {
        priceView.setText(price);
    }


}
