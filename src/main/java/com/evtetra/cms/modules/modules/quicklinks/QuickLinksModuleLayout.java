package com.evtetra.cms.modules.modules.quicklinks;

import android.content.Context;
import android.util.AttributeSet;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

import app.databinding2.QuickLinksBaseBinding;

/**
 * Layout of the CMS quick links module; its binding holds the card and the links' recycler.
 */
public class QuickLinksModuleLayout extends BindingModuleLayout<QuickLinksBaseBinding> {

    public QuickLinksModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
