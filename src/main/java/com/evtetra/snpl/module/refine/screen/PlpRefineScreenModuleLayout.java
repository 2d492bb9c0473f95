package com.evtetra.snpl.module.refine.screen;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.ViewDataBinding;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

/**
 * Root layout of the product list's refine screen; its binding holds the screen's module list.
 */
public class PlpRefineScreenModuleLayout extends BindingModuleLayout<ViewDataBinding> {

    public PlpRefineScreenModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
