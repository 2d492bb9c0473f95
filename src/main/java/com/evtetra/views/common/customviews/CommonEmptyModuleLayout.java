/*
 * Supplies BaseModuleLayout with the layout id of an empty module; every other behaviour is
 * inherited from that base class.
 */
package com.evtetra.views.common.customviews;

import android.content.Context;
import android.util.AttributeSet;

import app.resources4.StringIds;

import com.evtetra.cms.modules.layout.BaseModuleLayout;

public class CommonEmptyModuleLayout extends BaseModuleLayout {

    public CommonEmptyModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        return StringIds.emptyLayout;
    }
}
