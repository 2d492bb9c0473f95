/*
 * Holds the views of an editable spinner row: the spinner, its wrapper layout, a guideline and the
 * ConstraintLayout root. Subclasses hand in views already mapped from the inflated layout, and the
 * final fields keep them for the binding's life. There is no view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.evtetra.views.common.customviews.CheckoutEditSpinner;
import com.evtetra.views.common.customviews.EditSpinnerWrapperLayout;

public abstract class SpinnerBaseBinding extends ViewDataBinding {
    @NonNull
    public final CheckoutEditSpinner editSpinner;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final EditSpinnerWrapperLayout spinnerWrapper;

    protected SpinnerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckoutEditSpinner editSpinner
        , ConstraintLayout root
        , Guideline guideline
        , EditSpinnerWrapperLayout spinnerWrapper
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSpinner = editSpinner;
        this.root = root;
        this.guideline = guideline;
        this.spinnerWrapper = spinnerWrapper;
    }

}
