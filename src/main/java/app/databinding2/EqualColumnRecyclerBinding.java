/*
 * Holds a layout with one EqualColumnRecyclerView, exposed as a public field. The static inflate
 * methods inflate the layout resource through ViewDataBinding.inflateInternal and cast the result
 * to this type; the three-argument form uses the default binding component.
 */
package app.databinding2;

import android.view.View;

public abstract class EqualColumnRecyclerBinding extends androidx.databinding.ViewDataBinding {

    public final com.evtetra.cms.modules.customviews.EqualColumnRecyclerView recyclerView;

    protected EqualColumnRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evtetra.cms.modules.customviews.EqualColumnRecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static EqualColumnRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the layout resource produces a binding of this type; attachToRoot behaves
     * as it does in LayoutInflater.
     */
    @Deprecated
    public static EqualColumnRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (EqualColumnRecyclerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.evtetra.cms.StyleIds.equalColumnRecycler, root, attachToRoot, bindingComponent);
    }
}
