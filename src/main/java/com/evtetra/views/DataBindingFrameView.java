package com.evtetra.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Frame view that inflates its layout with {@link DataBindingUtil}, or binds to itself
 * when no layout resource id is given.
 *
 * @param <B> the binding type
 */
public abstract class DataBindingFrameView<B extends ViewDataBinding> extends BaseFrameView {

    public B binding;

    public DataBindingFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A zero layout id means the view's own children already form the layout, so it binds to
     * itself instead of inflating.
     */
    private void inflateBinding() {
        if (getLayoutResourceId() != 0) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutResourceId(), this, true);
        } else {
            binding = DataBindingUtil.bind(this);
        }
        // rootView is the frame itself in both branches.
        rootView = this;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after super, so the id fallback in BaseFrameView is set before the binding exists.
        inflateBinding();
    }
}
