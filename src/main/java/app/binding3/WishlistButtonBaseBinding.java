/*
 * Abstract base that stores one AppCompatButton as a public final field after passing the
 * component, root and local field count to ViewDataBinding.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class WishlistButtonBaseBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button;


    protected WishlistButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton button
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;

    }

}
