/*
 * Maps data-binding layouts for the featureintegrations module, which registers no layouts and no
 * tags of its own. Lookups therefore find nothing here. Its one dependency is the base adapters
 * mapper.
 */
package com.evtetra.featureintegrations;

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
     * No entries are ever added, so every layout id looks up to 0.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list holds just one entry, a new base adapters mapper, and is built fresh on each
        // call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Always 0 here, because the map is empty, so the tag check is skipped and null is
        // returned.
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
        // A null or empty array returns null before views[0] is used.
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
        // The empty table makes every tag resolve to 0, the same as null.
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
