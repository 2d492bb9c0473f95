/*
 * Shows three dots as the left drawables of three labels from the labels layout. Each dot switches
 * between a brown active drawable and a grey inactive one, and the whole row can be shown or
 * hidden. onFinishInflate caches the three labels, so it must run before any dot method.
 */
package com.evtetra.views.yourinformation.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

import app.databinding.LabelsBinding;
import app.resources4.DrawableIds;
import resources.LayoutIds;

public class DotsLayout extends BindingModuleLayout<LabelsBinding> {

    private TextView firstDot;
    private TextView secondDot;
    private TextView thirdDot;

    public DotsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.labels;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        firstDot = binding.titleText;
        secondDot = binding.subtitleText;
        thirdDot = binding.footerText;
    }

    public void setFirstDotActive() {
        setDotDrawable(firstDot, DrawableIds.ic_dot_brown);
    }

    public void setSecondDotActive() {
        setDotDrawable(secondDot, DrawableIds.ic_dot_brown);
    }

    public void setThirdDotActive() {
        setDotDrawable(thirdDot, DrawableIds.ic_dot_brown);
    }

    public void setFirstDotInactive() {
        setDotDrawable(firstDot, DrawableIds.ic_dot_grey);
    }

    public void setSecondDotInactive() {
        setDotDrawable(secondDot, DrawableIds.ic_dot_grey);
    }

    public void setThirdDotInactive() {
        setDotDrawable(thirdDot, DrawableIds.ic_dot_grey);
    }

    /**
     * Hides the whole row at once; single dots cannot be hidden.
     */
    public void hideDots() {
        setVisibility(GONE);
    }

    /**
     * The reset state has every dot active, not inactive.
     */
    public void resetDots() {
        setFirstDotActive();
        setSecondDotActive();
        setThirdDotActive();
    }

    public void showDots() {
        setVisibility(VISIBLE);
    }

    /**
     * Passing 0 for top, right and bottom clears those drawables, so only the left dot remains,
     * drawn at its intrinsic size.
     */
    private void setDotDrawable(TextView dot, int drawableResId) {
        dot.setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0);
    }

}
