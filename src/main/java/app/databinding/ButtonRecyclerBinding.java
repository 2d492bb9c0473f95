/*
 * Gives typed access to the three views of a layout that holds an action button, a RecyclerView
 * list and an empty-state text, and inflates that layout into a binding. Both inflate overloads
 * end in the library's inflateInternal, which builds the concrete binding that is then cast to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.resources4.StringIds;

public abstract class ButtonRecyclerBinding extends androidx.databinding.ViewDataBinding {




    @NonNull
    public final Button actionButton;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView emptyText;

    protected ButtonRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton,
            RecyclerView list, TextView emptyText) {
        // The base class receives the component, the layout root and the count of observed fields;
        // the three views are then kept exactly as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.list = list;
        this.emptyText = emptyText;
    }

    @NonNull
    public static ButtonRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Uses the library's default binding component. With attachToRoot true, the inflated root
        // is also added to viewGroup.
        return inflate(inflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ButtonRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout named by StringIds.buttonRecyclerLayout and casts the result, so
        // that id must resolve to a layout whose binding extends this class.
        return (ButtonRecyclerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, StringIds.buttonRecyclerLayout, viewGroup, attachToRoot, component);
    }
}
