/*
 * Checkout module with two display flags, one for the privacy policy and one for the terms, which
 * it compares, hashes and parcels after the base module's state. Neither constructor sets
 * showTerms, so it starts false until assigned through its public field.
 */
package checkout.modules2;

import android.os.Parcel;

public class PrivacyPolicyModule extends CheckoutModule {
    public boolean showPolicy;
    public boolean showTerms;

    public PrivacyPolicyModule() {
        // The no-argument form hides the policy.
        this(false);
    }

    public PrivacyPolicyModule(boolean showPolicy) {
        super("CHECKOUT_ORDER_REVIEW_PRIVACY_POLICY_MODULE_IDENTIFIER");
        this.showPolicy = showPolicy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        PrivacyPolicyModule that = (PrivacyPolicyModule) o;

        if (showTerms != that.showTerms) return false;
        return showPolicy == that.showPolicy;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (showTerms ? 1 : 0);
        result = 31 * result + (showPolicy ? 1 : 0);
        return result;
    }

    public static final Creator<PrivacyPolicyModule> CREATOR = new Creator<PrivacyPolicyModule>() {
        @Override
        public PrivacyPolicyModule createFromParcel(Parcel in) {
            return new PrivacyPolicyModule(in);
        }

        @Override
        public PrivacyPolicyModule[] newArray(int size) {
            return new PrivacyPolicyModule[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // showPolicy is written before showTerms, and the Parcel constructor reads them in that
        // order after super(in); swapping either side exchanges the two flags.
        dest.writeByte((byte) (showPolicy ? 1 : 0));
        dest.writeByte((byte) (showTerms ? 1 : 0));
    }

    public PrivacyPolicyModule(Parcel in) {
        super(in);
        showPolicy = in.readByte() != 0;
        showTerms = in.readByte() != 0;
    }

}
