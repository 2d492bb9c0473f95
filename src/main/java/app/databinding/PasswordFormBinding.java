/*
 * Base binding for a password form. It holds the email and confirm input layouts, the password and
 * confirm edit texts, the dots, strength indicator, match layout, error text, container and root
 * as public final fields. Two bound variables, a focus callback and the password module, sit in
 * protected fields that subclasses fill through the abstract setters. PasswordFormBindingImpl
 * reads those fields when text or focus events arrive.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.evtetra.utils.CheckoutTextInputEditText;
import com.evtetra.views.yourinformation.customviews.DotsLayout;
import com.evtetra.views.yourinformation.customviews.PasswordsMatchesLayout;
import com.evtetra.views.yourinformation.customviews.StrengthIndicatorLayout;
import com.evtetra.views.yourinformation.customviews.YourInformationPasswordModuleLayout;

import viewmodels.BooleanAction;

public abstract class PasswordFormBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Null until setFocusListener runs; focus events that arrive before then are dropped by the
     * subclass.
     */
    protected BooleanAction<View> mFocusListener;
    /**
     * Receives password and confirm text changes; null until setModule runs, and text changes are
     * ignored meanwhile.
     */
    protected YourInformationPasswordModuleLayout mModule;
    public final StrengthIndicatorLayout confirmIndicator;
    public final TextInputLayout confirmLayout;
    public final CheckoutTextInputEditText confirmPasswordView;
    public final FrameLayout containerLayout;
    public final TextInputLayout emailLayout;
    public final TextView errorView;
    public final PasswordsMatchesLayout matchesLayout;
    public final DotsLayout passwordDots;
    public final CheckoutTextInputEditText passwordView;
    public final ConstraintLayout rootView;

    /**
     * Thirteen parameters in a fixed order. PasswordFormBindingImpl casts its bindings array in
     * exactly this order, so a reorder here must be mirrored there.
     */
    protected PasswordFormBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , TextInputLayout emailLayout
            , DotsLayout passwordDots
            , CheckoutTextInputEditText passwordView
            , CheckoutTextInputEditText confirmPasswordView
            , FrameLayout containerLayout
            , TextInputLayout confirmLayout
            , PasswordsMatchesLayout matchesLayout
            , TextView errorView
            , ConstraintLayout rootView
            , StrengthIndicatorLayout confirmIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailLayout = emailLayout;
        this.passwordDots = passwordDots;
        this.passwordView = passwordView;
        this.confirmPasswordView = confirmPasswordView;
        this.containerLayout = containerLayout;
        this.confirmLayout = confirmLayout;
        this.matchesLayout = matchesLayout;
        this.errorView = errorView;
        this.rootView = rootView;
        this.confirmIndicator = confirmIndicator;
    }

    /**
     * Implementations store the listener and schedule a rebind. Focus events use whichever
     * listener is stored when they fire.
     */
    public abstract void setFocusListener(BooleanAction<View> focusListener);

    public abstract void setModule(YourInformationPasswordModuleLayout module);

}
