/*
 * Immutable order-review row that shows one piece of text for a credit discount. The text is
 * written after the superclass state and read back in the same place. It takes part in equals and
 * hashCode.
 */
package checkout.modules2;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtetra.common.utils.ParcelableUtils;

public class CreditDiscountLabelModule extends OrderReviewModule {
    public static final Parcelable.Creator<CreditDiscountLabelModule> CREATOR = new Parcelable.Creator<CreditDiscountLabelModule>() {
        @Override
        public CreditDiscountLabelModule createFromParcel(Parcel parcel) {
            return new CreditDiscountLabelModule(parcel);
        }

        @Override
        public CreditDiscountLabelModule[] newArray(int i) {
            return new CreditDiscountLabelModule[i];
        }
    };
    /**
     * text may be null; equals and hashCode handle null explicitly rather than calling its
     * methods.
     */
    public final String text;

    public CreditDiscountLabelModule(String text) {
        super("CHECKOUT_ORDER_REVIEW_CREDIT_DISCOUNT_LABEL_MODULE_IDENTIFIER");
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            }
            CreditDiscountLabelModule other = (CreditDiscountLabelModule) o;
            String value = text;
            String otherValue = other.text;
            // Null-safe comparison: two null texts are equal, and a null text never equals a
            // non-null one.
            if (value != null) {
                return value.equals(otherValue);
            }
            if (otherValue == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The superclass hash is multiplied by 31, then the text's hash is added, or 0 when null,
        // so equal objects get equal hashes.
        int i = super.hashCode() * 31;
        String value = text;
        return i + (value != null ? value.hashCode() : 0);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        ParcelableUtils.writeString(text, parcel);
    }

    protected CreditDiscountLabelModule(Parcel parcel) {
        super(parcel);
        text = ParcelableUtils.readString(parcel);
    }
}
