/*
 * Checkout module holding sign-in input: email, password, a failed-attempt counter, a remember-me
 * flag and a three-value state (idle, guest, signed in). Setters and is-checks read and write that
 * state int. The whole object round-trips through a Parcel in a fixed field order.
 */
package app.checkout.module;

import android.os.Parcel;
import android.os.Parcelable;

import checkout.modules2.CheckoutModule;

import com.evtetra.common.utils.ParcelableUtils;

public class SignInCredentials extends CheckoutModule {

    public static final Parcelable.Creator<SignInCredentials> CREATOR = new Parcelable.Creator<SignInCredentials>() {
        public SignInCredentials createFromParcel(Parcel source) {
            return new SignInCredentials(source);
        }

        public SignInCredentials[] newArray(int size) {
            return new SignInCredentials[size];
        }
    };

    // 0 = idle, 1 = guest, 2 = signed in
    public int state = 0;

    /**
     * The no-argument constructor leaves this empty rather than null, but the two-argument
     * constructor stores whatever email is passed, including null.
     */
    public String email = "";
    public String password = "";
    public int failedAttempts;
    public boolean rememberMe = true;

    @Deprecated
    public String legacyPassword = "";

    public SignInCredentials() {
        this("CHECKOUT_SIGN_IN_CREDENTIALS_MODULE_IDENTIFIER", "");
    }

    public SignInCredentials(String email) {
        this("CHECKOUT_SIGN_IN_CREDENTIALS_MODULE_IDENTIFIER", email);
    }

    /**
     * Subclasses call this with their own identifier. Password, counter, state and rememberMe keep
     * their field defaults (empty, 0, idle, true).
     */
    public SignInCredentials(String identifier, String email) {
        super(identifier);
        this.email = email;
    }

    public void setSignedIn() {
        state = 2;
    }

    public void setIdle() {
        state = 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setGuest() {
        state = 1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SignInCredentials that = (SignInCredentials) o;

        // legacyPassword is not compared, so two objects that differ only in it are equal.
        // hashCode leaves it out too, which keeps the two consistent.
        if (failedAttempts != that.failedAttempts) return false;
        if (state != that.state) return false;
        if (rememberMe != that.rememberMe) return false;
        // Null-safe: two null emails count as equal, while a null and a non-null do not.
        if (email != null ? !email.equals(that.email) : that.email != null) return false;
        if (password != null ? !password.equals(that.password) : that.password != null)
            return false;
        return true;
    }

    public boolean isSignedIn() {
        return state == 2;
    }

    public boolean isIdle() {
        return state == 0;
    }

    public boolean isGuest() {
        return state == 1;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (password != null ? password.hashCode() : 0);
        result = 31 * result + failedAttempts;
        result = 31 * result + state;
        result = 31 * result + (rememberMe ? 1 : 0);
        return result;
    }

    public void resetFailedAttempts() {
        // Resets the counter to 0.
        failedAttempts = 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order is email, password, state, failedAttempts, legacyPassword, rememberMe. The
        // Parcel constructor reads back in exactly this sequence.
        ParcelableUtils.writeString(this.email, dest);
        ParcelableUtils.writeString(this.password, dest);
        dest.writeInt(this.state);
        dest.writeInt(this.failedAttempts);
        ParcelableUtils.writeString(this.legacyPassword, dest);
        dest.writeByte(this.rememberMe ? (byte) 1 : (byte) 0);
    }

    protected SignInCredentials(Parcel in) {
        super(in);
        // email and password go through readNonNullString, while legacyPassword uses the plain
        // readString.
        this.email = ParcelableUtils.readNonNullString(in);
        this.password = ParcelableUtils.readNonNullString(in);
        this.state = in.readInt();
        this.failedAttempts = in.readInt();
        this.legacyPassword = ParcelableUtils.readString(in);
        this.rememberMe = in.readByte() != 0;
    }
}
