/*
 * Holds a typed binding over its XML children; with no layout id of its own, the base class binds
 * the existing hierarchy.
 */
package com.evtetra.cms.modules.modules.flex.fleximagetext;

import android.content.Context;
import android.util.AttributeSet;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

import app.databinding2.DorneZoTextBinding;

public class DorneZoTextModuleLayout extends BindingModuleLayout<DorneZoTextBinding> {

    public DorneZoTextModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
