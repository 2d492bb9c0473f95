/*
 * Wraps a single text view whose visibility, text, padding, gravity, background and text
 * appearance can be set after inflation. It also stores a module id string for callers to read
 * back. Every setter acts on the text view except setPaddingResources, which pads the layout
 * itself.
 */
package com.evtetra.views.common.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import app.checkout5.OffsetAwareBindingLayout;

import app.databinding.SingleTextBinding;
import app.resources4.LayoutIds;

public class CommonSingleTextViewModuleLayout extends OffsetAwareBindingLayout<SingleTextBinding> {

    private TextView textView;

    /**
     * Only stored and returned through the getter; nothing else in this class reads it.
     */
    private String boundModuleId;

    public CommonSingleTextViewModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.single_text;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        textView = binding.textView;
    }

    public void showText() {
        textView.setVisibility(View.VISIBLE);
    }

    public void hideText() {
        textView.setVisibility(View.GONE);
    }

    public void setTextDescription(@StringRes int descriptionResId) {
        textView.setText(getResources().getString(descriptionResId));
    }

    /**
     * Each argument is a dimension resource converted to whole pixels; this pads the layout, while
     * setTextPaddingResources pads the text view inside it.
     */
    public void setPaddingResources(@DimenRes int paddingLeft, @DimenRes int paddingTop, @DimenRes int paddingRight, @DimenRes int paddingBottom) {
        final int left = getResources().getDimensionPixelSize(paddingLeft);
        final int top = getResources().getDimensionPixelSize(paddingTop);
        final int right = getResources().getDimensionPixelSize(paddingRight);
        final int bottom = getResources().getDimensionPixelSize(paddingBottom);
        setPadding(left, top, right, bottom);
    }

    public void setTextPaddingResources(@DimenRes int paddingLeft, @DimenRes int paddingTop, @DimenRes int paddingRight, @DimenRes int paddingBottom) {
        final int left = getResources().getDimensionPixelSize(paddingLeft);
        final int top = getResources().getDimensionPixelSize(paddingTop);
        final int right = getResources().getDimensionPixelSize(paddingRight);
        final int bottom = getResources().getDimensionPixelSize(paddingBottom);
        textView.setPadding(left, top, right, bottom);
    }

    public void setTextGravity(int gravity) {
        // 0 is Gravity.NO_GRAVITY and is mapped to START, so a zero value still aligns the text to
        // the start edge.
        textView.setGravity(gravity == 0 ? Gravity.START : gravity);
    }

    @Override
    @SuppressLint("ResourceType")
    public void setBackgroundColor(@ColorInt int resourceColorId) {
        textView.setBackgroundColor(ContextCompat.getColor(getContext(), resourceColorId));
    }

    /**
     * textAppearanceId is a style resource applied through TextViewCompat.
     */
    public void setStyle(int textAppearanceId){
        TextViewCompat.setTextAppearance(textView, textAppearanceId);
    }

    public void setBoundModuleId(String boundModuleId) {
        this.boundModuleId = boundModuleId;
    }

    public String getBoundModuleId() {
        return boundModuleId;
    }

}
