/*
 * A brand-list module layout that adds spacing around the items of its bound list once the XML has
 * been inflated and bound.
 */
package com.evtetra.cms.modules.modules.fenvelin;

import android.content.Context;
import android.util.AttributeSet;

import com.evtetra.cms.modules.layout.BindingModuleLayout;
import com.evtetra.cms.DimenIds;
import com.evtetra.common.utils.DividerItemDecoration;

import app.databinding2.FenveLinModuleBinding;

public class FenveLinModuleLayout extends BindingModuleLayout<FenveLinModuleBinding> {

    public FenveLinModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // Must stay first, because the parent call creates binding, which is null before it.
        super.onFinishInflate();
        // Each offset is a dimension resource id, covering divider height, start and end spacing,
        // and top and bottom spacing.
        DividerItemDecoration decoration = DividerItemDecoration.builder(getContext())
            .setPixelOffset(DimenIds.featured_brands_divider_height)
            .setStartOffset(true, DimenIds.featured_brands_horizontal_spacing)
            .setEndOffset(true, DimenIds.featured_brands_horizontal_spacing)
            .setTopOffset(DimenIds.featured_brands_vertical_spacing)
            .setBottomOffset(DimenIds.featured_brands_vertical_spacing)
            .build();
        binding.brandList.addItemDecoration(decoration);
    }
}
