/*
 * Exposes the TFProductWidget view of a layout, passed in by a subclass; the base ViewDataBinding
 * keeps the root and binding component.
 */
package app.binding3;

import android.view.View;

import com.zaldenex.sdk.android.ui.TFProductWidget;

public abstract class ZaldeNexBinding extends androidx.databinding.ViewDataBinding {

    public final TFProductWidget productWidget;

    protected ZaldeNexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TFProductWidget productWidget
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productWidget = productWidget;
    }

}
