/*
 * Base for sign-in rows built on a data-binding layout that can be collapsed or expanded.
 * setupVisibility copies the module's expanded flag and then shows or hides the row, starting a
 * delayed transition before each visibility change so the change animates.
 */
package com.evtetra.views.signin.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.ViewDataBinding;
import androidx.transition.TransitionManager;

import app.checkout.module.ExpandableModule;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

abstract public class SignInBaseLayout<B extends ViewDataBinding> extends BindingModuleLayout<B> {

    /**
     * Only applyVisibility reads this; direct showLayout or hideLayout calls do not update it.
     */
    public boolean expanded;

    public SignInBaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void applyVisibility() {
        if (expanded) {
            showLayout();
        } else {
            hideLayout();
        }
    }

    public void hideLayout() {
        // The transition has to begin before setVisibility so it captures the state before the
        // change.
        TransitionManager.beginDelayedTransition(this);
        setVisibility(GONE);
    }

    public void showLayout() {
        TransitionManager.beginDelayedTransition(this);
        setVisibility(VISIBLE);
    }

    public void setupVisibility(ExpandableModule module) {
        expanded = module.expanded;
        applyVisibility();
    }
}
