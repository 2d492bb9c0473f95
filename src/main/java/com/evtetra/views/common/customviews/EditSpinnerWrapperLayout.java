/*
 * Extends TextInputLayout with a helper that changes only its horizontal margins.
 */
package com.evtetra.views.common.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputLayout;

public class EditSpinnerWrapperLayout extends TextInputLayout {

    public EditSpinnerWrapperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The values go into the left and right margins, and top and bottom are kept; layout params
     * must already exist and be MarginLayoutParams.
     */
    public void setHorizontalMargins(int horizontalMarginStart, int horizontalMarginEnd) {
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        params.setMargins(horizontalMarginStart, params.topMargin, horizontalMarginEnd, params.bottomMargin);
        setLayoutParams(params);
    }

}
