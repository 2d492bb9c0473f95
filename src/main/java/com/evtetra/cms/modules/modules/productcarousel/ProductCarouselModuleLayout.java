/*
 * A carousel module layout that, after binding, adds spacing around each list item and keeps the
 * list out of focus. It also offers setters that style the header from resource ids.
 */
package com.evtetra.cms.modules.modules.productcarousel;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.evtetra.cms.DimenIds;
import com.evtetra.cms.modules.layout.BindingModuleLayout;
import com.evtetra.common.utils.DividerItemDecoration;

import app.databinding2.ProductCarouselModuleBindingBase;

public class ProductCarouselModuleLayout extends BindingModuleLayout<ProductCarouselModuleBindingBase> {
    public ProductCarouselModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // Must come before the binding access below, since the parent call is what sets binding.
        super.onFinishInflate();
        DividerItemDecoration decoration = DividerItemDecoration.builder(getContext())
            .setPixelOffset(DimenIds.product_carousel_divider_height)
            .setStartOffset(true, DimenIds.product_carousel_horizontal_spacing)
            .setEndOffset(true, DimenIds.product_carousel_horizontal_spacing)
            .setTopOffset(DimenIds.product_carousel_vertical_spacing)
            .setBottomOffset(DimenIds.product_carousel_vertical_spacing)
            .build();
        binding.carouselRecycler.addItemDecoration(decoration);
        binding.carouselRecycler.setFocusable(false);
    }

    public void setHeaderTextColor(int colorId) {
        // Takes a color resource id, not a color value, and resolves it to a color through the
        // context.
        binding.headerView.setHeaderTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    public void setHeaderTextSize(int id) {
        // getDimension already returns pixels, so the unit is PX to avoid scaling the size a
        // second time.
        binding.headerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(id));
    }
}
