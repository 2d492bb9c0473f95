/*
 * Declares the view fields and click-delegate slot shared by checkout bindings: a title, subtitle,
 * divider, pay button, cancel button, button bar, and two agreement child bindings. Subclasses
 * pass views that are already mapped into the constructor, which stores each one in a final field.
 * mViewModel is set by each subclass's setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.wallet.button.PayButton;

import viewmodels.ClickDelegate;

public abstract class CheckoutBaseBinding extends ViewDataBinding {
    /**
     * Null until a subclass's setViewModel stores a delegate, so any code reading it must allow
     * for null.
     */
    @Nullable
    protected ClickDelegate mViewModel;
    @NonNull
    public final LabelBinding2 termsAgreement;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LabelBinding2 secondaryTermsAgreement;
    @NonNull
    public final PayButton payButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final LinearLayout buttonBar;
    @NonNull
    public final View divider;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes its observable-field tracking;
     * CheckoutBinding passes 2.
     */
    protected CheckoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LabelBinding2 termsAgreement
        , TextView titleText
        , ConstraintLayout constraintRoot
        , TextView subtitleText
        , LabelBinding2 secondaryTermsAgreement
        , PayButton payButton
        , Button cancelButton
        , LinearLayout buttonBar
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.termsAgreement = termsAgreement;
        this.titleText = titleText;
        this.constraintRoot = constraintRoot;
        this.subtitleText = subtitleText;
        this.secondaryTermsAgreement = secondaryTermsAgreement;
        this.payButton = payButton;
        this.cancelButton = cancelButton;
        this.buttonBar = buttonBar;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable ClickDelegate viewModel);

}
