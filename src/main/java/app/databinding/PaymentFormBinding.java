package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evtetra.views.addpaymentmethod.utils.RightDrawableEditText;

/**
 * Base binding for the add-payment-method card form: the card number, expiry, name and security
 * code fields with their layouts, and the save-card switch. It has no variables.
 */
public abstract class PaymentFormBinding extends ViewDataBinding {

    @NonNull
    public final ViewGroup transitionRoot;
    @NonNull
    public final TextInputLayout cardNumberLayout;
    @NonNull
    public final RightDrawableEditText cardNumberEditText;
    @NonNull
    public final TextInputLayout expiryLayout;
    @NonNull
    public final TextInputEditText expiryEditText;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputEditText nameEditText;
    @NonNull
    public final TextInputLayout saveCardLayout;
    @NonNull
    public final RightDrawableEditText cvvEditText;
    @NonNull
    public final ViewGroup saveCardContainer;
    @NonNull
    public final CompoundButton saveCardToggle;

    protected PaymentFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewGroup transitionRoot, TextInputLayout cardNumberLayout, RightDrawableEditText cardNumberEditText,
            TextInputLayout expiryLayout, TextInputEditText expiryEditText, TextInputLayout nameLayout,
            TextInputEditText nameEditText, TextInputLayout saveCardLayout, RightDrawableEditText cvvEditText,
            ViewGroup saveCardContainer, CompoundButton saveCardToggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.transitionRoot = transitionRoot;
        this.cardNumberLayout = cardNumberLayout;
        this.cardNumberEditText = cardNumberEditText;
        this.expiryLayout = expiryLayout;
        this.expiryEditText = expiryEditText;
        this.nameLayout = nameLayout;
        this.nameEditText = nameEditText;
        this.saveCardLayout = saveCardLayout;
        this.cvvEditText = cvvEditText;
        this.saveCardContainer = saveCardContainer;
        this.saveCardToggle = saveCardToggle;
    }
}
