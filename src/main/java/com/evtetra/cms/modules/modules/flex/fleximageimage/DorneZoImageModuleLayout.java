/*
 * Binds the children declared in its XML to the typed binding, since it supplies no layout id, and
 * adds no behaviour of its own.
 */
package com.evtetra.cms.modules.modules.flex.fleximageimage;

import android.content.Context;
import android.util.AttributeSet;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

import app.databinding2.DorneZoComponentBinding;

public class DorneZoImageModuleLayout extends BindingModuleLayout<DorneZoComponentBinding> {

    public DorneZoImageModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
