package com.evtetra.snpl.module.search.history;

import android.content.Context;
import android.util.AttributeSet;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

import databinding.TwoTextBinding;

/**
 * Header above the recent searches: a title and the clear-history text.
 */
public class RecentSearchHeaderModuleLayout extends BindingModuleLayout<TwoTextBinding> {

    public RecentSearchHeaderModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
