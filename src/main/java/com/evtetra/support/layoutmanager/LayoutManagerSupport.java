package com.evtetra.support.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row layout parameters that the list adapters set on each item view for LayoutManager: how many
 * of the row's columns the item spans, at which column it starts, and whether it takes the full
 * width.
 */
public final class LayoutManagerSupport {

    /**
     * Span size of an item that takes every column of its row.
     */
    public static final int FULL_SPAN = -1;

    private LayoutManagerSupport() {
    }

    public static class SpanLayoutParams extends RecyclerView.LayoutParams {

        public boolean fullSpan;
        private int spanSize = 1;
        private int spanIndex;
        private int columns = 1;

        public SpanLayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public SpanLayoutParams(int width, int height) {
            super(width, height);
        }

        public SpanLayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof SpanLayoutParams) {
                SpanLayoutParams other = (SpanLayoutParams) source;
                fullSpan = other.fullSpan;
                spanSize = other.spanSize;
                spanIndex = other.spanIndex;
                columns = other.columns;
            }
        }

        /**
         * The view's own parameters when they are already span parameters, else a copy of them.
         */
        public static SpanLayoutParams from(ViewGroup.LayoutParams params) {
            if (params == null) {
                return new SpanLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            if (params instanceof SpanLayoutParams) {
                return (SpanLayoutParams) params;
            }
            return new SpanLayoutParams(params);
        }

        public void setSpanSize(int spanSize) {
            this.spanSize = spanSize;
            fullSpan = spanSize == FULL_SPAN;
        }

        public int getSpanSize() {
            return fullSpan ? columns : Math.min(Math.max(spanSize, 1), columns);
        }

        public void setSpanIndex(int spanIndex) {
            this.spanIndex = spanIndex;
        }

        public int getSpanIndex() {
            return fullSpan ? 0 : spanIndex;
        }

        public void setColumns(int columns) {
            this.columns = Math.max(columns, 1);
        }

        public int getColumns() {
            return columns;
        }
    }
}
