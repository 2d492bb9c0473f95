/*
 * Data binding mapper for this module. It knows one layout, the product carousel item, and turns a
 * root view carrying that layout's tag into a ProductCarouselBinding. Lookups by tag go through a
 * lazily built name-to-id map. Layouts from other modules are resolved by the mappers that
 * collectDependencies returns.
 */
package com.evtetra.productrecommendation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The product carousel's item (ProductCarouselBinding); other layouts come from the mappers in
     * collectDependencies.
     */
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

    static {
        // The value only marks presence: SparseIntArray.get returns 0 for a missing key, so a
        // value greater than 0 means the layout is known.
        LAYOUT_IDS.put(com.evtetra.cms.StyleIds.productCarouselItem, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.evtetra.domain.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For an unknown layout id this mapper returns null, which leaves the lookup to other
        // mappers.
        if (LAYOUT_IDS.get(layoutId) > 0) {
            if(view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            // A known layout id with any other tag is rejected below, so a root inflated from a
            // different layout variant fails loudly.
            if ("layout/product_carousel_item_0".equals(view.getTag())) {
                return new app.databinding2.ProductCarouselBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for product_carousel_item is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty or null view array yields null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        // No multi-root binding exists here. A known id only has its first view's tag checked, and
        // the method then returns null.
        if (LAYOUT_IDS.get(layoutId) > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A tag not in the name map resolves to 0, meaning no layout id.
        Integer id = LayoutIdHolder.layoutIdsByName.get(tag);
        return id == null ? 0 : id;
    }

    /**
     * This module declares no binding variables of its own; 0 is the id every binding has for all
     * of its variables.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    /**
     * Nesting the map in a holder class delays building it until getLayoutId first uses it.
     */
    private static class LayoutIdHolder {
        final static HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(1);

        static {
            layoutIdsByName.put("layout/product_carousel_item_0", com.evtetra.cms.StyleIds.productCarouselItem);
        }
    }
}
