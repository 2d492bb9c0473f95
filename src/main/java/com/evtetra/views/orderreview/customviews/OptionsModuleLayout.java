package com.evtetra.views.orderreview.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.StringRes;

import app.checkout5.OffsetAwareBindingLayout;

import app.resources4.LayoutIds;

import app.databinding.HandlerTextBinding;

import viewmodels.ClickDelegate;

/**
 * Option row with a title, a subtitle and an edit button view. onFinishInflate caches the
 * binding's valueText as the title, subtitleText as the subtitle and titleText as the edit button.
 * Every setter below writes through those cached fields, so it must be called after inflation.
 */
public class OptionsModuleLayout extends OffsetAwareBindingLayout<HandlerTextBinding> {

    public TextView titleView;
    private TextView subtitleView;
    private TextView editButtonView;

    public OptionsModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.option_button_label;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        subtitleView = binding.subtitleText;
        titleView = binding.valueText;
        editButtonView = binding.titleText;
    }

    public void setClickDelegate(ClickDelegate delegate) {
        binding.setHandler(delegate);
    }

    /**
     * Takes one of View's visibility constants (VISIBLE, INVISIBLE or GONE) and applies it to the
     * edit button only.
     */
    public void setEditBtnVisibility(int visibility) {
        editButtonView.setVisibility(visibility);
    }

    /**
     * Resolves the string resource with the view's own context, then delegates to the String
     * overload. Both overloads therefore set the text in one place, and the same applies to
     * setTitle.
     */
    public void setSubtitle(@StringRes int id) {
        setSubtitle(subtitleView.getContext().getString(id));
    }

    public void setTitle(@StringRes int id) {
        setTitle(titleView.getContext().getString(id));
    }

    public void setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
