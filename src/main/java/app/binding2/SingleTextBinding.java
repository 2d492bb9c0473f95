/*
 * Abstract holder for a layout made of a single TextView, with static factories that inflate
 * OnboardingIds.singleTextLayout and cast the result to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.OnboardingIds;

public abstract class SingleTextBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView textView;

    protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    /**
     * Passes DataBindingUtil's default component to the four-argument inflate. root and
     * attachToRoot follow LayoutInflater rules.
     */
    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * component may be null. The cast fails with ClassCastException if the layout's binding is not
     * a SingleTextBinding.
     */
    @NonNull
    @Deprecated
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SingleTextBinding)ViewDataBinding.inflateInternal(inflater, OnboardingIds.singleTextLayout, root, attachToRoot, component);
    }
}
