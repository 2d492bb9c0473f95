/*
 * Base binding for a layout with a close image button and a title text view, plus static factories
 * that inflate it. The three-argument inflate fetches the default binding component from
 * DataBindingUtil and forwards to the four-argument form. That form passes StringIds.closeAction
 * to inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import app.resources4.StringIds;

public abstract class CloseActionBinding extends androidx.databinding.ViewDataBinding {

    public final ImageButton closeButton;
    public final TextView titleView;

    protected CloseActionBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ImageButton closeButton
            , TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleView = titleView;
    }

    public static CloseActionBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloseActionBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot, Object component) {
        // The cast requires the binding made for this layout to be a CloseActionBinding; any other
        // type throws ClassCastException here.
        return (CloseActionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater
                , StringIds.closeAction
                , root, attachToRoot, component);
    }

}
