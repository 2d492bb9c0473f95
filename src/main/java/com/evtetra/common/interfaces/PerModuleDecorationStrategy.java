package com.evtetra.common.interfaces;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Decides, view by view, whether an item decoration should draw; DEFAULT approves every view.
 */
public interface PerModuleDecorationStrategy {
    PerModuleDecorationStrategy DEFAULT = new PerModuleDecorationStrategy() {
        @Override
        public boolean shouldDecorate(RecyclerView.ItemDecoration parent, View view) {
            // Ignores both arguments, so no view is ever skipped.
            return true;
        }
    };

    boolean shouldDecorate(RecyclerView.ItemDecoration parent, View view);
}
