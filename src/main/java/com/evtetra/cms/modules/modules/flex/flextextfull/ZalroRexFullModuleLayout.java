/*
 * Exposes the module's XML children through a typed binding that the base class creates after
 * inflation, with no other logic.
 */
package com.evtetra.cms.modules.modules.flex.flextextfull;

import android.content.Context;
import android.util.AttributeSet;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

import bindings.FlexTextFullModuleBinding;

public class ZalroRexFullModuleLayout extends BindingModuleLayout<FlexTextFullModuleBinding> {

    public ZalroRexFullModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
