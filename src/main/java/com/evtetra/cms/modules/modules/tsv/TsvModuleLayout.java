/*
 * Module layout that only fixes BindingModuleLayout's binding type to TsvBindingBase and passes
 * construction through unchanged.
 */
package com.evtetra.cms.modules.modules.tsv;

import android.content.Context;
import android.util.AttributeSet;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

import app.databinding2.TsvBindingBase;

public class TsvModuleLayout extends BindingModuleLayout<TsvBindingBase> {

    public TsvModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
