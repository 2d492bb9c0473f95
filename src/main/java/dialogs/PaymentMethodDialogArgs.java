/*
 * Builds payment-method dialog bundles and reads them back: descriptor bundles 26, 27 and 132, a
 * descriptor-33 bundle carrying a PaymentMethod list, and a descriptor-less bundle carrying a
 * phone number. Readers tolerate missing keys, with an empty list or a null flag as the fallback.
 */
package dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import payment.PaymentMethod;

public class PaymentMethodDialogArgs extends DialogArgs {
    private static final String PHONE_NUMBER_ARGUMENT_HELPER = "phone_number_argument_helper";
    private static final String OVERRIDE_ARG_PAYMENT_METHODS = "override_arg_payment_methods";
    private static final String OVERRIDE_PAYMENT_METHOD_ARG = "override_payment_method_arg";

    public Bundle createDialog26() {
        return super.createBundle(26);
    }

    public Bundle createDialog27() {
        return super.createBundle(27);
    }

    @NonNull
    public List<PaymentMethod> getPaymentMethods(@NonNull final Bundle args) {
        // An absent list gives the immutable Collections.emptyList(), so callers must not add to
        // the result.
        if (ReferenceCheckerHelper.isNull(args.getParcelableArrayList(OVERRIDE_ARG_PAYMENT_METHODS))) {
            return Collections.emptyList();
        }
        return args.getParcelableArrayList(OVERRIDE_ARG_PAYMENT_METHODS);
    }

    public String getPhoneNumber(@NonNull final Bundle args) {
        // Returns null when no phone number was stored; hasPhoneNumber separates the cases, though
        // it also answers true when null was stored.
        return args.getString(PHONE_NUMBER_ARGUMENT_HELPER);
    }

    public boolean hasPhoneNumber(@NonNull final Bundle args) {
        return args.containsKey(PHONE_NUMBER_ARGUMENT_HELPER);
    }

    @Nullable
    public Boolean getOverridePaymentMethodFlag(@NonNull final Bundle args) {
        // Null unless the bundle holds the payment-method list key, as a createWithPaymentMethods
        // bundle does; then the flag under OVERRIDE_PAYMENT_METHOD_ARG is read, false when absent.
        if (!args.containsKey(OVERRIDE_ARG_PAYMENT_METHODS)) return null;
        return args.getBoolean(OVERRIDE_PAYMENT_METHOD_ARG);
    }

    @SuppressWarnings("unused")
    @NonNull
    public Bundle createDialog132() {
        return super.createBundle(132);
    }

    @NonNull
    public Bundle createWithPhoneNumber(@NonNull final String phoneNumber) {
        Bundle bundle = new Bundle();
        bundle.putString(PHONE_NUMBER_ARGUMENT_HELPER, phoneNumber);
        return bundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle createWithPaymentMethods(@NonNull final List<PaymentMethod> paymentMethods) {
        Bundle bundle = super.createBundle(33);
        // putParcelableArrayList takes an ArrayList, so other List types are first copied into a
        // new one, while an ArrayList passes through without a copy.
        bundle.putParcelableArrayList(OVERRIDE_ARG_PAYMENT_METHODS, paymentMethods instanceof ArrayList
                    ? (ArrayList<PaymentMethod>) paymentMethods
                    : new ArrayList<>(paymentMethods));
        return bundle;
    }
}
