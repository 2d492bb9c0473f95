package app.binding3;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Base binding for a layout whose only bound view is its LinearLayoutCompat root.
 */
public abstract class BaseLinearBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayoutCompat linearLayout;

    protected BaseLinearBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat linearLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
    }

}
