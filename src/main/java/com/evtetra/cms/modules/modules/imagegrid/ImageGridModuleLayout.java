/*
 * A grid module layout that, after binding its XML children, spaces the grid items and takes focus
 * off the list view.
 */
package com.evtetra.cms.modules.modules.imagegrid;

import android.content.Context;
import android.util.AttributeSet;

import com.evtetra.cms.modules.layout.BindingModuleLayout;
import com.evtetra.cms.DimenIds;
import com.evtetra.common.utils.GridItemDecoration;

import app.databinding2.ImageGridBaseBinding;

public class ImageGridModuleLayout extends BindingModuleLayout<ImageGridBaseBinding> {

    public ImageGridModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // Runs first so that binding exists before the list is reached.
        super.onFinishInflate();
        GridItemDecoration decoration = GridItemDecoration.builder(getContext())
            .setPixelOffset(DimenIds.image_grid_spacing)
            .build();
        binding.list.addItemDecoration(decoration);
        // Keeps the list itself out of focus traversal.
        binding.list.setFocusable(false);
    }
}
