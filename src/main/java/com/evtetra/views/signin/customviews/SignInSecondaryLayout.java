/*
 * Gives an OffsetAwareLayout, without data binding, the same collapse and expand behaviour as
 * SignInBaseLayout. setupVisibility copies the module's expanded flag, then shows or hides the
 * view under a delayed transition so the change animates.
 */
package com.evtetra.views.signin.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.transition.TransitionManager;

import app.checkout.module.ExpandableModule;
import app.checkout5.OffsetAwareLayout;

abstract public class SignInSecondaryLayout extends OffsetAwareLayout {

    /**
     * Only applyVisibility reads this; direct showLayout or hideLayout calls leave it unchanged.
     */
    public boolean expanded;

    public SignInSecondaryLayout(Context context, AttributeSet attrs) {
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
