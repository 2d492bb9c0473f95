package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtetra.views.common.customviews.CommonFieldModuleLayout;

/**
 * Base binding for the two flexible fields row: its container and the two field modules placed in
 * one row. It has no variables, only view references.
 */
public abstract class CommonFieldBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CommonFieldModuleLayout firstField;
    @NonNull
    public final CommonFieldModuleLayout secondField;

    protected CommonFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root, CommonFieldModuleLayout firstField, CommonFieldModuleLayout secondField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.firstField = firstField;
        this.secondField = secondField;
    }
}
