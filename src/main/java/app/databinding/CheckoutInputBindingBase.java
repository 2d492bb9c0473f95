/*
 * Holds non-null references to a checkout text field, its constraint container, a guideline and a
 * spinner wrapper, all filled in once by a binding subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.evtetra.utils.CheckoutTextInputEditText;
import com.evtetra.views.common.customviews.EditSpinnerWrapperLayout;

public abstract class CheckoutInputBindingBase extends ViewDataBinding {

    @NonNull
    public final CheckoutTextInputEditText inputEditText;
    @NonNull
    public final ConstraintLayout inputLayout;
    @NonNull
    public final Guideline inputGuideline;
    @NonNull
    public final EditSpinnerWrapperLayout spinnerLayout;

    /**
     * The parameter order (edit text, container, guideline, spinner) differs from the field order,
     * so subclasses must pass the views in exactly this sequence.
     */
    protected CheckoutInputBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , CheckoutTextInputEditText inputEditText
        , ConstraintLayout inputLayout
        , Guideline inputGuideline
        , EditSpinnerWrapperLayout spinnerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.inputGuideline = inputGuideline;
        this.spinnerLayout = spinnerLayout;
    }

}
