/*
 * Shows one navigable row with a title, an optional sub-header and an action view that carries a
 * trailing arrow icon. Setters change text, colours, icon, padding and layout in place.
 * resetOffset returns each of these to the defaults captured in onFinishInflate so the row can be
 * reused, and it also drops both click delegates. Title colour changes are recorded through the
 * savedTextColor and hasSavedTextColor pair so the reset can undo them.
 */
package com.evtetra.views.common.customviews;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.checkout5.OffsetAwareBindingLayout;

import app.databinding.TextRowBinding;
import app.resources4.ColorIds;
import app.resources4.DimenIds;
import app.resources4.DrawableIds;
import app.resources4.LayoutIds;

import ui.helpers.ViewHelpers;
import viewmodels.ClickDelegate;

public class CommonSingleItemNavigableModuleLayout extends OffsetAwareBindingLayout<TextRowBinding> {

    private TextView titleView;

    private TextView subHeaderView;

    /**
     * Default frame colour, read once in onFinishInflate; resetOffset restores it, and
     * setModuleBackgroundColor never overwrites it.
     */
    private int backgroundColor;

    private ConstraintLayout container;

    private TextView actionView;

    /**
     * Holds a colour only while hasSavedTextColor is true. resetOffset restores the title colour only when a value was
     * saved.
     */
    private int savedTextColor = -1;

    /**
     * A separate flag is needed because -1 is itself a valid colour, opaque white, so
     * savedTextColor alone cannot mark that nothing was saved.
     */
    private boolean hasSavedTextColor;

    public CommonSingleItemNavigableModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads valueView directly, the same view held as subHeaderView, so it returns the text even
     * while the sub-header is hidden.
     */
    public String getSubHeaderText() {
        return binding.valueView.getText().toString();
    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.text_row;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The caption, value and header views serve as title, sub-header and action; the action
        // text starts out empty.
        titleView = binding.captionView;
        subHeaderView = binding.valueView;
        container = binding.rootLayout;
        actionView = binding.headerView;
        actionView.setText("");
        this.backgroundColor = ViewHelpers.getColor2(getContext(), ColorIds.singleModuleFrameColor);
    }

    @Override
    public void resetOffset() {
        super.resetOffset();
        // setNavigationHeader hides the sub-header, so the reset shows it again before it clears
        // the texts.
        showSubHeader();
        if(hasSavedTextColor) {
            titleView.setTextColor(savedTextColor);
            savedTextColor = -1;
            hasSavedTextColor = false;
        }
        container.setBackgroundColor(backgroundColor);
        actionView.setVisibility(View.VISIBLE);
        titleView.setText("");
        subHeaderView.setText("");
        actionView.setText("");
        actionView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, DrawableIds.ic_action_next, 0);
        actionView.setPadding(0, 0, getResources().getDimensionPixelSize(DimenIds.common_padding_large), 0);    // reset padding changed by hideActionIcon()

        // Clearing both delegates keeps a reused row from calling the callbacks set for its
        // previous content.
        setNavigableRootClickDelegate(null);
        setActionableButtonClickDelegate(null);
    }

    public void setAccessibility(String contentDescription) {
        titleView.setContentDescription(contentDescription);
    }


    public void setNavigationHeader(@StringRes int id) {
        setNavigationHeader(getContext().getString(id));
    }

    /**
     * This hides the sub-header, so when both are set, call this before setNavigationSubHeader,
     * which shows it again.
     */
    public void setNavigationHeader(String text) {
        titleView.setText(text);
        hideSubHeader();
    }

    public void setNavigationSubHeader(@StringRes int id) {
        setNavigationSubHeader(getContext().getString(id));
    }

    public void setNavigationSubHeader(String text) {
        subHeaderView.setText(text);
        showSubHeader();
    }

    /**
     * Unlike setNavigationSubHeader this leaves visibility unchanged; LinkMovementMethod makes
     * clickable spans in the text respond to taps.
     */
    public void setSpannableNavigationSubHeader(CharSequence spannable) {
        subHeaderView.setText(spannable);
        subHeaderView.setMovementMethod(LinkMovementMethod.getInstance());
    }
    /**
     * The root click goes to the binding's second listener and the action button's click to its
     * first; passing null removes it.
     */
    public void setNavigableRootClickDelegate(ClickDelegate delegate) {
        binding.setSecondListener(delegate);
    }

    public void setActionableButtonClickDelegate(ClickDelegate delegate) {
        binding.setFirstListener(delegate);
    }

    private void showSubHeader() {
        subHeaderView.setVisibility(View.VISIBLE);
    }

    public void hideSubHeader() {
        subHeaderView.setVisibility(View.GONE);
    }

    public void setActionText(@StringRes int textRes){
        actionView.setText(textRes);
    }

    /**
     * Replaces the container's constraints with those from one of two layout resources, so false
     * restores the text_row arrangement after a centred one.
     */
    public void setCentered(boolean centered) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(getContext(), centered ? LayoutIds.text_row_content_centered : LayoutIds.text_row);
        constraintSet.applyTo(container);
    }

    /**
     * Saves the current colour only when the new one differs, so resetOffset can restore it. A
     * second change keeps the colour saved first.
     */
    public void setTextColor(@ColorRes int color) {
        int toColor = ViewHelpers.getColor2(getContext(), color);
        if(!hasSavedTextColor && toColor != titleView.getCurrentTextColor()) {
            savedTextColor = titleView.getCurrentTextColor();
            hasSavedTextColor = true;
        }
        titleView.setTextColor(toColor);
    }

    public void setModuleBackgroundColor(@ColorRes int toBackgroundColor) {
        int targetColor = ViewHelpers.getColor2(getContext(), toBackgroundColor);
        container.setBackgroundColor(targetColor);
    }

    /**
     * Removes the end drawable and raises end padding to the xxxxlarge dimension; resetOffset
     * restores both the icon and the large padding.
     */
    public void hideActionIcon() {
        actionView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        actionView.setPadding(0, 0, getResources().getDimensionPixelSize(DimenIds.common_padding_xxxxlarge), 0);
    }

    /**
     * The action stays gone until resetOffset makes it visible again.
     */
    public void hideAction() {
        actionView.setVisibility(View.GONE);
    }
}
