/*
 * Module layout that, once inflated, decorates its product grid with pixel offsets and divider
 * lines and makes the grid itself non-focusable.
 */
package com.evtetra.cms.modules.modules.productgrid;

import android.content.Context;
import android.util.AttributeSet;

import com.evtetra.cms.ColorIds;
import com.evtetra.cms.DimenIds;
import com.evtetra.cms.modules.layout.BindingModuleLayout;
import com.evtetra.common.utils.GridItemDecoration;

import app.databinding2.ProductGridBindingBase;

public class ProductGridModuleLayout extends BindingModuleLayout<ProductGridBindingBase> {
    public ProductGridModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // A new decoration is added each time inflation finishes. The offset and line thickness
        // come from dimension ids and the line colour from a colour id.
        GridItemDecoration itemDecoration = GridItemDecoration.builder(getContext())
                .setPixelOffset(DimenIds.dimenId1)
                .setLineSize(DimenIds.dimenId32, ColorIds.colorId9)
                .build();

        binding.productGrid.addItemDecoration(itemDecoration);
        // With focus off, the grid itself does not take focus.
        binding.productGrid.setFocusable(false);
    }
}
