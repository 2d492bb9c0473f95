/*
 * Uses the untyped ViewDataBinding, so callers get no generated field accessors; the binding still
 * comes from the XML children.
 */
package com.evtetra.cms.modules.modules.footer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.ViewDataBinding;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

public class SingleButtonPanelLayout extends BindingModuleLayout<ViewDataBinding> {

    public SingleButtonPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
