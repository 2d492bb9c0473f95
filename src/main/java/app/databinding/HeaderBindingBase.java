/*
 * Holds the header's views and provides static inflate methods. The short form supplies the
 * default binding component and delegates to the long form. The long form inflates the header
 * layout and casts the resulting binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources4.StringIds;

public abstract class HeaderBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Guideline topGuideline;

    /**
     * Arguments go in by position in this parameter order, which differs from the field order. The
     * title and subtitle TextViews can be swapped without a compile error.
     */
    protected HeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline topGuideline
        , View dividerView
        , ConstraintLayout containerLayout
        , TextView titleView
        , ImageButton closeButton
        , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topGuideline = topGuideline;
        this.dividerView = dividerView;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.closeButton = closeButton;
        this.subtitleView = subtitleView;
    }


    /**
     * DataBindingUtil.getDefaultComponent returns null when no default component has been set, and
     * that null is passed on.
     */
    public static @NonNull HeaderBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull HeaderBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the header layout produces a binding that extends this class; any other
        // binding throws ClassCastException here.
        return (HeaderBindingBase)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, StringIds.header, root, attachToRoot, bindingComponent);
    }
}
