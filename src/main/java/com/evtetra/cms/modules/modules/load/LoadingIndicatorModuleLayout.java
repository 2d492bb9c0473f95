/*
 * A loading indicator layout whose positive resource id makes the base class inflate that layout
 * into itself when XML inflation finishes.
 */
package com.evtetra.cms.modules.modules.load;

import android.content.Context;
import android.util.AttributeSet;

import com.evtetra.cms.LayoutIds;
import com.evtetra.cms.modules.layout.BaseModuleLayout;

public class LoadingIndicatorModuleLayout extends BaseModuleLayout {

    public LoadingIndicatorModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.loading_indicator_layout;
    }
}
