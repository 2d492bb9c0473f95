/*
 * Holds one TextView and provides inflate methods for the layout named by StringIds.text_layout.
 * The three-argument form fills in the default component and delegates to the four-argument form,
 * which calls inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources4.StringIds;

public abstract class TextBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;

    protected TextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    @NonNull
    public static TextBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TextBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout given by StringIds.text_layout and returns the
        // binding created for its root.
        return ViewDataBinding.<TextBaseBinding>inflateInternal(inflater, StringIds.text_layout, root,
            attachToRoot, component);
    }

}
