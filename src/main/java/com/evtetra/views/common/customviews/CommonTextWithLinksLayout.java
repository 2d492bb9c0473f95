/*
 * Shows one text view, used for text with links, and lets callers set its background, padding,
 * margins and text appearance after inflation.
 */
package com.evtetra.views.common.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

import app.databinding.TitleBinding2;
import app.resources4.LayoutIds;

public class CommonTextWithLinksLayout extends BindingModuleLayout<TitleBinding2> {

    public TextView textView;

    public CommonTextWithLinksLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.title2;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        textView = binding.titleView;
    }

    public void setTextviewWithLinkBackground(int drawableResId) {
        textView.setBackground(ContextCompat.getDrawable(getContext(), drawableResId));
    }

    /**
     * The same pixel size is used on all four sides.
     */
    public void setupPadding(@DimenRes int dimenPadding) {
        int value = getResources().getDimensionPixelSize(dimenPadding);

        textView.setPadding(value, value, value, value);
    }

    /**
     * Replaces the text view's layout params with new FrameLayout params, MATCH_PARENT wide and
     * WRAP_CONTENT tall, with equal margins; any earlier params, gravity included, are discarded.
     */
    public void setUpMargin(int dimenId) {
        final int margin = getResources().getDimensionPixelSize(dimenId);
        final ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        params.setMargins(margin, margin, margin, margin);
        textView.setLayoutParams(params);
    }

    /**
     * Here the argument is used directly as a colour value, unlike the resource lookup in
     * CommonSingleTextViewModuleLayout, and only the text view's background changes.
     */
    @Override
    public void setBackgroundColor(@ColorInt int resourceColorId) {
        textView.setBackgroundColor(resourceColorId);
    }

    public void setStyle(int textAppearanceId){
        TextViewCompat.setTextAppearance(textView, textAppearanceId);
    }

}
