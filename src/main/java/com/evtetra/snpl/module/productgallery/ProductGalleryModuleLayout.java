package com.evtetra.snpl.module.productgallery;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.ViewDataBinding;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

/**
 * Root layout of the product gallery module; its binding holds the header and the product list.
 */
public class ProductGalleryModuleLayout extends BindingModuleLayout<ViewDataBinding> {

    public ProductGalleryModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
