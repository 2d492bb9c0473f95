/*
 * Holds the status text view of a layout and the view-model object whose data fills it. Subclasses
 * implement the setter so that it stores the value and schedules a rebind.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.log.di.ProductLinkInformationModule;

public abstract class AbstractProductLinkInformationBinding extends ViewDataBinding {

    // variables
    protected ProductLinkInformationModule viewModel;

    // views
    public final TextView statusText;


    protected AbstractProductLinkInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
    }


    public abstract void setViewModel(ProductLinkInformationModule viewModel);
}
