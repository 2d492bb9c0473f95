/*
 * Declares the view handles of a payment card form. It has card number, expiry, CVV and name
 * inputs, each with its TextInputLayout, plus a save-card switch, an error TextView, a
 * ConstraintLayout Group and a submit button. The static inflate methods create it: inflate
 * supplies the default binding component, and inflateWithComponent inflates
 * StringIds.paymentMethodForm and casts the resulting binding to this type. The subclass locates
 * every view and passes it to the constructor, so all twelve fields are final and set once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evtetra.views.addpaymentmethod.utils.RightDrawableEditText;

import app.resources4.StringIds;

public abstract class PaymentMethodFormBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText cardNumberInput;

    @NonNull
    public final TextInputLayout cardNumberLayout;

    /**
     * The expiry and name inputs use RightDrawableEditText, while the card number and CVV inputs
     * use TextInputEditText.
     */
    @NonNull
    public final RightDrawableEditText expiryInput;

    @NonNull
    public final TextInputLayout expiryLayout;

    @NonNull
    public final TextInputEditText cvvInput;

    @NonNull
    public final TextInputLayout cvvLayout;

    @NonNull
    public final SwitchCompat saveCardSwitch;

    @NonNull
    public final TextView errorText;

    /**
     * A ConstraintLayout Group sets the visibility of all the views it references together.
     */
    @NonNull
    public final Group optionsGroup;

    @NonNull
    public final RightDrawableEditText nameInput;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final Button submitButton;

    /**
     * Parameters come in pairs, input before its layout, which the subclass has to follow when it
     * reads its slots.
     */
    protected PaymentMethodFormBinding(Object bindingComponent, View root, int localFieldCount
        , TextInputEditText cardNumberInput
        , TextInputLayout cardNumberLayout
        , RightDrawableEditText expiryInput
        , TextInputLayout expiryLayout
        , TextInputEditText cvvInput
        , TextInputLayout cvvLayout
        , SwitchCompat saveCardSwitch
        , TextView errorText
        , Group optionsGroup
        , RightDrawableEditText nameInput
        , TextInputLayout nameLayout
        , Button submitButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardNumberInput = cardNumberInput;
        this.cardNumberLayout = cardNumberLayout;
        this.expiryInput = expiryInput;
        this.expiryLayout = expiryLayout;
        this.cvvInput = cvvInput;
        this.cvvLayout = cvvLayout;
        this.saveCardSwitch = saveCardSwitch;
        this.errorText = errorText;
        this.optionsGroup = optionsGroup;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.submitButton = submitButton;
    }

    /**
     * attachToRoot adds the inflated view to root. With a null root, the layout parameters of the
     * layout's top element are not applied.
     */
    @NonNull
    public static PaymentMethodFormBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot
    ) {
        // Delegates with DataBindingUtil's default component, which may be null when none has been
        // set.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaymentMethodFormBinding inflateWithComponent(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent
    ) {
        // The cast throws ClassCastException if the binding made for this layout is not a
        // PaymentMethodFormBinding.
        return (PaymentMethodFormBinding) inflateInternal(inflater
                , StringIds.paymentMethodForm, root, attachToRoot, bindingComponent);
    }
}
