/*
 * Abstract binding for the content button layout that holds a ClickDelegate view model, which
 * subclasses set through setViewModel. inflate inflates ResourceIds.contentButtonLayout with the
 * default DataBindingComponent and casts the result to ContentBinding.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources9.ResourceIds;
import viewmodels.ClickDelegate;

public abstract class ContentBinding extends ViewDataBinding {

    public static ContentBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentBinding inflateInternal(LayoutInflater inflater
            , Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return (ContentBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.contentButtonLayout, null, false, component);
    }

    protected ContentBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setViewModel(ClickDelegate viewModel);


    protected ClickDelegate viewModel;

}
