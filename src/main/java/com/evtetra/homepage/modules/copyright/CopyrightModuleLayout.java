package com.evtetra.homepage.modules.copyright;

import android.content.Context;
import android.util.AttributeSet;

import app.binding2.CopyrightModuleBindingBase;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

public class CopyrightModuleLayout extends BindingModuleLayout<CopyrightModuleBindingBase> {
    public CopyrightModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
