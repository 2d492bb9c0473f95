/*
 * Declares the abstract binding for a layout with two buttons, each paired with a protected
 * click-listener slot that subclasses fill through the abstract setters. Callers get an instance
 * through the static inflate methods, which let the data binding library build the concrete class
 * registered for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources4.StringIds;

abstract public class ActionButtonsBinding extends ViewDataBinding {
    protected View.OnClickListener firstClickListener;
    public final Button firstButton;
    protected View.OnClickListener secondClickListener;
    public final Button secondButton;

    protected ActionButtonsBinding(Object obj, View view, int i, Button firstButton, Button secondButton) {
        super(obj, view, i);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public static ActionButtonsBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        // Falls back to the app-wide default component held by DataBindingUtil, which may be null
        // when none was set.
        return inflate(inflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActionButtonsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // inflateInternal inflates the layout and returns the binding the library's mapper creates
        // for it, so the cast depends on that mapper producing an ActionButtonsBinding subtype; z
        // decides whether the inflated view is attached to viewGroup.
        return (ActionButtonsBinding) ViewDataBinding.inflateInternal(layoutInflater, com.evtetra.R.layout.action_buttons, viewGroup, z, obj);
    }

    public abstract void setFirstClickListener(View.OnClickListener onClickListener);

    public abstract void setSecondClickListener(View.OnClickListener onClickListener);
}
