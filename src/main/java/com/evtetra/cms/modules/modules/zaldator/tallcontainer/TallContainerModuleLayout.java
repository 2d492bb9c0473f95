/*
 * A tall container module layout that, after binding its XML children, adds dividers between
 * carousel items and removes the list from focus traversal.
 */
package com.evtetra.cms.modules.modules.zaldator.tallcontainer;

import android.content.Context;
import android.util.AttributeSet;

import com.evtetra.cms.modules.layout.BindingModuleLayout;
import com.evtetra.cms.DimenIds;
import com.evtetra.common.utils.DividerItemDecoration;

import app.databinding2.TallContainerModuleBindingBase;

public class TallContainerModuleLayout extends BindingModuleLayout<TallContainerModuleBindingBase> {

    public TallContainerModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // Must run first, because binding is null until the parent call sets it.
        super.onFinishInflate();
        DividerItemDecoration decoration = DividerItemDecoration.builder(getContext())
            .setPixelOffset(DimenIds.tall_container_divider_height)
            .setIncludeDividerInTop(true)
            .setIncludeDividerInEnd(true)
            .build();
        // Attaches the decoration to the carousel list, which must exist in the bound XML.
        binding.carouselRecycler.addItemDecoration(decoration);
        binding.carouselRecycler.setFocusable(false);
    }
}
