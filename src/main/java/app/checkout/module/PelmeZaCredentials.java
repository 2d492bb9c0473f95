/*
 * Sign-in credentials under a separate module identifier. It adds no fields of its own, so
 * parcelling is handled entirely by SignInCredentials.
 */
package app.checkout.module;

import android.os.Parcel;
import android.os.Parcelable;

public class PelmeZaCredentials extends SignInCredentials implements Parcelable {

    /**
     * Typed as a SignInCredentials creator, yet both methods produce PelmeZaCredentials objects
     * and arrays.
     */
    public static final Parcelable.Creator<SignInCredentials> CREATOR = new Parcelable.Creator<SignInCredentials>() {
        public SignInCredentials createFromParcel(Parcel source) {
            return new PelmeZaCredentials(source);
        }

        public SignInCredentials[] newArray(int size) {
            return new PelmeZaCredentials[size];
        }
    };

    public PelmeZaCredentials(String email) {
        super("CHECKOUT_SPEED_BUY_CREDENTIALS_MODULE_IDENTIFIER", email);
    }

    protected PelmeZaCredentials(Parcel in) {
        super(in);
    }
}
