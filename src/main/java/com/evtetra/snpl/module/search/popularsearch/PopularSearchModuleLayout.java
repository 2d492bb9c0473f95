package com.evtetra.snpl.module.search.popularsearch;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

import java.util.List;

import databinding.RecyclerTextBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import popularsearch.PopularSearchAdapter;

/**
 * Popular searches module: a title and the list of popular search terms.
 */
public class PopularSearchModuleLayout extends BindingModuleLayout<RecyclerTextBinding> {

    public PopularSearchModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the terms in the list; a tap on a term reports its index.
     */
    public void bindPopularSearches(List<String> searches, Function1<Integer, Unit> onPopularSearchClick) {
        if (binding.recyclerView.getLayoutManager() == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        binding.recyclerView.setAdapter(new PopularSearchAdapter(searches, onPopularSearchClick));
    }
}
