package com.evtetra.snpl.module.search.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.ViewDataBinding;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

/**
 * Root layout of the search field module; its binding holds the field and its buttons.
 */
public class SearchViewLayout extends BindingModuleLayout<ViewDataBinding> {

    public SearchViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
