package com.evtetra.snpl.module.search.predictive.featured.productlist;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.ViewDataBinding;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

/**
 * Root layout of a featured product row in the predictive search list.
 */
public class FeaturedProductListModuleLayout extends BindingModuleLayout<ViewDataBinding> {

    public FeaturedProductListModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
