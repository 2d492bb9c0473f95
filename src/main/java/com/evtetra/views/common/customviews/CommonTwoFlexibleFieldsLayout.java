/*
 * Places two input fields side by side in one ConstraintLayout row. onFinishInflate binds both
 * fields and sets a default margin. applyWeights then chains the fields across the parent with the
 * given weights, and applyMargins pushes the stored margins to both fields, so both methods need
 * inflation first. showLayout and hideLayout act on the container and on each field.
 */
package com.evtetra.views.common.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.evtetra.views.signin.customviews.SignInBaseLayout;

import app.databinding.CommonFieldBinding;
import app.resources4.DimenIds;
import app.resources4.LayoutIds;
import app.resources4.ViewIds;

/**
 * Layout that is used very similar to CommonField, but this one allows to add two editext at once
 * and position them into the same row. It's expanding dinamically.
 */
public class CommonTwoFlexibleFieldsLayout extends SignInBaseLayout<CommonFieldBinding> {

    private ConstraintLayout container;

    /**
     * Reused by every applyWeights call; clone replaces its contents each time, so earlier calls
     * leave nothing behind.
     */
    private ConstraintSet constraints = new ConstraintSet();

    @SuppressWarnings("WeakerAccess")
    public CommonFieldModuleLayout leftField;

    @SuppressWarnings("WeakerAccess")
    public CommonFieldModuleLayout rightField;

    /**
     * Start and end margin for both fields, both defaulted from one dimension; a change takes
     * effect on the next applyMargins.
     */
    @SuppressWarnings("WeakerAccess")
    public int marginStart;

    @SuppressWarnings("WeakerAccess")
    public int marginEnd;


    public CommonTwoFlexibleFieldsLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void hideLayout() {
        super.hideLayout();
        container.setVisibility(View.GONE);
        rightField.hideLayout();
        leftField.hideLayout();
    }

    @Override
    public void showLayout() {
        super.showLayout();
        container.setVisibility(View.VISIBLE);
        rightField.showLayout();
        leftField.showLayout();
    }

    /**
     * Widths of 0 let the weights split the row: with weights 2 and 1, the first field gets two
     * thirds of the width and the second gets one third.
     */
    public void applyWeights(final float nameWeight, final float secondWeight) {
        constraints.clone(container);

        constraints.constrainWidth(ViewIds.firstField, 0);
        constraints.setHorizontalWeight(ViewIds.firstField, nameWeight);
        constraints.constrainWidth(ViewIds.secondField, 0);

        // Using the ConstraintSet to place the views in one row
        final int[] constraintIds = new int[] {ViewIds.firstField, ViewIds.secondField};
        final float [] uniformWeights = new float[] { nameWeight, secondWeight };
        // Chains from the parent's left to its right (parent id 0) in spread style with firstField
        // first, so firstField sits on the left.
        constraints.createHorizontalChain(
                0,
                1,
                0,
                2,
                constraintIds,
                uniformWeights,
                0);
        constraints.applyTo(container);
    }

    public void applyMargins() {
        rightField.setHorizontalMargins(marginStart, marginEnd);
        leftField.setHorizontalMargins(marginStart, marginEnd);
    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.common_field;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        container = binding.root;
        // leftField holds the secondField view and rightField holds the firstField view.
        leftField = binding.secondField;
        rightField = binding.firstField;

        marginStart = marginEnd = getResources().getDimensionPixelSize(DimenIds.common_padding_xxxxlarge);
    }

    /**
     * Sets the hint on rightField, which is the firstField view that applyWeights places on the
     * left.
     */
    public void setLeftHint(@StringRes int id) {
        rightField.setHint(id);
    }

    /**
     * Sets the hint on leftField, which is the secondField view placed on the right.
     */
    public void setRightHint(@StringRes int id) {
        leftField.setHint(id);
    }
}
