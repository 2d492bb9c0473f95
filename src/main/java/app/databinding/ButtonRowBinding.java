/*
 * Holds typed references to the six views of the button row layout and inflates that layout
 * through the data binding library. The three-argument inflate hands the library's default
 * component to the four-argument one. That overload passes LayoutIds.button_row to
 * ViewDataBinding.inflateInternal and casts the result. The constructor only stores the views it
 * is given and passes the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources4.LayoutIds;

public abstract class ButtonRowBinding extends ViewDataBinding {
    public final Button actionButton;

    public final ImageView badgeIcon;

    public final ImageView iconView;

    public final LinearLayout container;

    public final TextView subtitleView;

    public final TextView titleView;

    protected ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView iconView, TextView titleView, LinearLayout container, ImageView badgeIcon,
                               Button actionButton, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.container = container;
        this.badgeIcon = badgeIcon;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
    }

    public static ButtonRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                           Object component) {
        // The cast assumes the binding the library builds for LayoutIds.button_row is a
        // ButtonRowBinding; any other type throws ClassCastException here.
        return ((ButtonRowBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.button_row, root, attachToRoot,
                component));
    }
}
