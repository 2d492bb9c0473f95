/*
 * Maps data-binding layouts for this module. This module registers no layouts and no tags, so
 * lookups find nothing here. The only real work is listing the dependent modules' mappers, which
 * can be asked in turn.
 */
package com.evtetra.domain;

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
     * Empty, so a lookup for any layout id returns the default 0 and no binding is ever created
     * here.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list with new mapper instances is built on each call: the base adapters, analytics
        // and featureintegrations.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.evtetra.analytics.DataBinderMapperImpl());
        result.add(new com.evtetra.featureintegrations.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // With the map empty, this is always 0, so the tag check is skipped and the result is
        // null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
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
        // The tag table is empty, so every tag, like null, gives 0.
        Integer tmpVal = LayoutIdLookup.tagIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * This module declares no binding variables of its own; 0 is the id every binding has for all
     * of its variables.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    private static class LayoutIdLookup {
        static final HashMap<String, Integer> tagIds = new HashMap<String, Integer>(0);
    }
}
