/*
 * Base type for the full-description dialog binding, holding an included header binding and one
 * text view. The constructor stores that one TextView in both title and productFullDescription, so
 * the two fields always refer to the same view. The static inflate overloads inflate the
 * full-description dialog layout; the shorter one supplies DataBindingUtil's default component.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources9.ResourceIds;

public abstract class ProductInfoBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageTextBinding3 header;
    @NonNull
    public final TextView title;
    /** The dialog's body text, as the full-description dialog names it. */
    @NonNull
    public final TextView productFullDescription;


    protected ProductInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageTextBinding3 header
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.title = title;
        this.productFullDescription = title;

    }

    @NonNull
    public static ProductInfoBaseBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, so callers without one get the same result as the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the product_information_full_description_dialog layout, which the binding mapper
     * gives this type's subclass (ProductInfoDialogBinding), and returns that binding.
     */
    @Deprecated
    @NonNull
    public static ProductInfoBaseBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object _bindingComponent) {
        // inflateInternal inflates the layout and returns the binding the data binding mapper
        // produces for it, typed as this base class.
        return ViewDataBinding
            .<ProductInfoBaseBinding>inflateInternal(inflater, com.evtetra.R.layout.product_information_full_description_dialog
                , root, attachToRoot, _bindingComponent);
    }
}
