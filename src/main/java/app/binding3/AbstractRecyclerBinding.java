/*
 * Holds the single list view of a layout. Static factories inflate a layout resource and return
 * its binding typed as this class.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources9.ResourceIds;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {

    // views
    public final RecyclerView list;


    protected AbstractRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }


    public static @NonNull AbstractRecyclerBinding inflate(
            @NonNull LayoutInflater _inflater,
            @Nullable ViewGroup _root,
            boolean _attachToRoot) {

        return inflateWithComponent(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * The cast requires that the inflated layout is bound by a subclass of this class; otherwise
     * it throws ClassCastException. Unlike inflate, this method lets the caller choose the binding
     * component, which may be null.
     */
    @Deprecated
    public static @NonNull AbstractRecyclerBinding inflateWithComponent(
            @NonNull LayoutInflater _inflater,
            @Nullable ViewGroup _root,
            boolean _attachToRoot,
            @Nullable Object _bindingComponent) {

        return (AbstractRecyclerBinding) ViewDataBinding.inflateInternal(
                _inflater, com.evtetra.R.layout.fragment_product_info, _root, _attachToRoot, _bindingComponent);
    }
}
