/*
 * Extends the base layout so that finishing inflation also produces a typed data-binding object,
 * kept in the public binding field for subclasses and callers.
 */
package com.evtetra.cms.modules.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BindingModuleLayout<B extends ViewDataBinding> extends BaseModuleLayout {

    /**
     * Null until onFinishInflate has run, so subclasses must call super.onFinishInflate before
     * touching it.
     */
    public B binding;

    public BindingModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        // Zero selects the branch below that binds the existing children.
        return 0;
    }

    @Override
    protected void inflateLayout() {
        if (getLayoutResourceId() != 0) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutResourceId(), this, true);
        } else {
            // No layout of its own: bind to the children already inflated from XML.
            binding = DataBindingUtil.bind(this);
        }
    }
}
