/*
 * Holds typed references to a checkout form's root constraint layout, two field modules and a
 * spinner inside its wrapper, so callers reach them without looking views up. It declares no
 * variables and no inflate method; a subclass passes the views to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtetra.views.common.customviews.CheckoutEditSpinner;
import com.evtetra.views.common.customviews.CommonFieldModuleLayout;
import com.evtetra.views.common.customviews.EditSpinnerWrapperLayout;

public abstract class CheckoutFieldBinding extends androidx.databinding.ViewDataBinding {




    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CommonFieldModuleLayout firstField;
    @NonNull
    public final CommonFieldModuleLayout secondField;
    @NonNull
    public final CheckoutEditSpinner spinner;
    @NonNull
    public final EditSpinnerWrapperLayout spinnerWrapper;

    protected CheckoutFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root, CommonFieldModuleLayout firstField, CommonFieldModuleLayout secondField,
            CheckoutEditSpinner spinner, EditSpinnerWrapperLayout spinnerWrapper) {
        // The base class gets the component, the layout root and the count of observed fields. The
        // five views are then stored in the order received.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.firstField = firstField;
        this.secondField = secondField;
        this.spinner = spinner;
        this.spinnerWrapper = spinnerWrapper;
    }

}
