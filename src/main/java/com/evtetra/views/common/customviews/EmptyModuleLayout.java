/*
 * Module layout that adds no behaviour of its own; it only supplies empty_module_layout as its
 * resource.
 */
package com.evtetra.views.common.customviews;

import android.content.Context;
import android.util.AttributeSet;

import com.evtetra.cms.modules.layout.BaseModuleLayout;

import app.resources4.StringIds;

public class EmptyModuleLayout extends BaseModuleLayout {


    public EmptyModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        return StringIds.empty_module_layout;
    }

}
