/*
 * Base binding for a layout with a text view and a button, with static factories that inflate it.
 * The short inflate supplies DataBindingUtil's default component and defers to the long form,
 * which hands StringIds.itemAction to inflateInternal. ActionBarBinding extends this class and
 * fills both fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.resources4.StringIds;

public abstract class ItemActionBinding extends androidx.databinding.ViewDataBinding {

    public final Button button;
    public final TextView textView;

    protected ItemActionBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , TextView textView
            , Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.button = button;
    }

    public static ItemActionBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActionBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root. If it isn't, root only
        // supplies layout params.
        return (ItemActionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater
                , StringIds.itemAction
                , root, attachToRoot, component);
    }
}
