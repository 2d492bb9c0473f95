/*
 * Only fixes the binding type; the base class binds the already-inflated XML children when
 * inflation finishes.
 */
package com.evtetra.cms.modules.modules.flex.flextexttext;

import android.content.Context;
import android.util.AttributeSet;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

import app.databinding2.ZalroRexModuleBindingBase;

public class ZalroRexTextModuleLayout extends BindingModuleLayout<ZalroRexModuleBindingBase> {

    public ZalroRexTextModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
