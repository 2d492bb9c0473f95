/*
 * Holds two Spinners, an EditText and a ConstraintLayout root for a spinner-and-input layout, and
 * offers static inflate methods that return the binding for that layout. The three-argument
 * inflate supplies the default DataBindingComponent and delegates to the four-argument one. That
 * method passes the layout id, parent and attach flag to inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources4.StringIds;

public abstract class SpinnerInputBaseBinding extends ViewDataBinding {
    @NonNull
    public final Spinner spinnerFirst;
    @NonNull
    public final Spinner spinnerSecond;
    @NonNull
    public final EditText input;
    @NonNull
    public final ConstraintLayout root;

    protected SpinnerInputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Spinner spinnerFirst
        , Spinner spinnerSecond
        , EditText input
        , ConstraintLayout root
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
        this.input = input;
        this.root = root;
    }

    /**
     * root may be null; attachToRoot decides whether the inflated view is added to it.
     */
    @NonNull
    public static SpinnerInputBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * component may be null and is handed to inflateInternal unchanged; the returned binding is
     * typed as SpinnerInputBaseBinding.
     */
    @Deprecated
    @NonNull
    public static SpinnerInputBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the layout id R.layout.spinner_input_layout; inflateInternal returns the binding
        // generated for it.
        return ViewDataBinding.<SpinnerInputBaseBinding>inflateInternal(inflater, com.evtetra.R.layout.spinner_input_layout, root,
            attachToRoot, component);
    }

}
