/*
 * Holds the single message TextView of a text-only row and offers static inflate methods that
 * build the binding from a fixed layout. The three-argument inflate fills in DataBindingUtil's
 * default component and delegates to the deprecated four-argument form, which inflates the layout
 * through ViewDataBinding and casts the result.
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

public abstract class TextOnlyBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;

    protected TextOnlyBaseBinding(Object bindingComponent, View root, int localFieldId,
                                  TextView messageText) {
        super(bindingComponent, root, localFieldId);
        this.messageText = messageText;
    }

    @NonNull
    public static TextOnlyBaseBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; root may be null, in which
        // case nothing is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextOnlyBaseBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates com.evtetra.R.layout.list_item_product_information_close. The cast holds only if that layout's generated
        // binding extends this class.
        return (TextOnlyBaseBinding) ViewDataBinding.inflateInternal(inflater, com.evtetra.R.layout.list_item_product_information_close, root, attachToRoot, bindingComponent);
    }
}
