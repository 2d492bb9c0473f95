package com.evtetra.cms.modules.components.header;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.ViewDataBinding;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

/**
 * Layout of the CMS header component: a title and a subtitle, reached through its binding.
 */
public class HeaderComponentModuleLayout extends BindingModuleLayout<ViewDataBinding> {

    public HeaderComponentModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
