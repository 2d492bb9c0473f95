/*
 * Abstract data-binding base exposing a single VerboseRecyclerView, with static inflate methods
 * that load the cyneren_page layout through ViewDataBinding.inflateInternal and cast the result to
 * this type. The three-argument overload forwards to the four-argument one with DataBindingUtil's
 * default component.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources9.ResourceIds;

import com.evtetra.support.VerboseRecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {

    public final VerboseRecyclerView recyclerView;

    protected RecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               VerboseRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static RecyclerBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Prefer this overload, because the one taking a component is marked deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerBinding2 inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot, Object component) {
        return (RecyclerBinding2) ViewDataBinding.inflateInternal(inflater, ResourceIds.cyneren_page, root, attachToRoot, component);
    }
}
