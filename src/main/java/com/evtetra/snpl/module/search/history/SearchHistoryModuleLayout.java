package com.evtetra.snpl.module.search.history;

import android.content.Context;
import android.util.AttributeSet;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

import app.recentsearch.SearchHistoryView;
import databinding.ImageTextLinearBinding;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * One recent search row: the term, which searches again when tapped, and a remove icon.
 */
public class SearchHistoryModuleLayout extends BindingModuleLayout<ImageTextLinearBinding> {

    private static final String SOURCE = "recent search";

    public SearchHistoryModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleText(String term) {
        binding.textView.setText(term);
    }

    public void setRemoveTermAccessibilityText(String text) {
        binding.imageView.setContentDescription(text);
    }

    /**
     * A tap on the row searches the term again.
     */
    public void setRemoveTermClickListener(SearchHistoryView listener, String term, int position) {
        binding.linearLayout.setOnClickListener(v -> listener.onProductClick(term, position, SOURCE));
    }

    /**
     * A tap on the remove icon deletes the row; disposing the handle drops the listener.
     */
    public Disposable removeClicks(SearchHistoryView listener, int position) {
        binding.imageView.setOnClickListener(v -> listener.deleteItem(position));
        return Disposable.fromAction(() -> binding.imageView.setOnClickListener(null));
    }

    public void clearListeners() {
        binding.linearLayout.setOnClickListener(null);
        binding.imageView.setOnClickListener(null);
    }
}
