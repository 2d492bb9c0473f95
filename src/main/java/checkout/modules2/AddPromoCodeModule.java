/*
 * Holds the state of the order-review row for entering a promo code: the code itself, a message,
 * applied, expanded and locked flags, plus title, enabled and visible. It extends
 * OrderReviewModule under a fixed module identifier, so position, parentPosition and label travel
 * with it. The Parcel constructor and writeToParcel must stay in step field by field. equals and
 * hashCode cover the same eight fields on top of the superclass check.
 */
package checkout.modules2;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtetra.common.utils.ParcelableUtils;

public class AddPromoCodeModule extends OrderReviewModule {
    public static final Parcelable.Creator<AddPromoCodeModule> CREATOR = new Parcelable.Creator<AddPromoCodeModule>() {
        @Override
        public AddPromoCodeModule createFromParcel(Parcel parcel) {
            return new AddPromoCodeModule(parcel);
        }

        @Override
        public AddPromoCodeModule[] newArray(int i) {
            return new AddPromoCodeModule[i];
        }
    };
    /**
     * promoCode, message and title start as empty strings. equals and hashCode call methods on
     * them without null checks, so none of the three may be set to null.
     */
    public String promoCode = "";
    public String message = "";
    public boolean isApplied;
    public boolean isExpanded;
    public boolean isLocked;
    /** Serial number entered next to the code; its field is set up only when enabled is true. */
    public String title = "";
    public boolean enabled;
    public boolean visible = true;

    /**
     * Chains to the two-flag constructor with both isExpanded and isLocked false.
     */
    public AddPromoCodeModule() {
        this(false);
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
        // Comparing getClass rather than using instanceof means an instance never equals an
        // instance of a subclass, which keeps equals symmetric.
        if (o != null && getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            }
            AddPromoCodeModule other = (AddPromoCodeModule) o;
            if (isApplied != other.isApplied) {
                return false;
            }
            if (!message.equals(other.message)) {
                return false;
            }
            if (isExpanded != other.isExpanded) {
                return false;
            }
            if (isLocked != other.isLocked) {
                return false;
            }
            if (enabled != other.enabled || visible != other.visible || !title.equals(other.title)) {
                return false;
            }
            return promoCode.equals(other.promoCode);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each field in with the usual 31 multiplier. The fields are taken in a different
        // order than in equals, which is harmless as long as both cover the same set.
        int result = ((((super.hashCode() * 31 + promoCode.hashCode()) * 31 + (isApplied ? 1 : 0)) * 31 + message.hashCode())
                * 31 + (isExpanded ? 1 : 0)) * 31 + (isLocked ? 1 : 0);
        return ((result * 31 + title.hashCode()) * 31 + (enabled ? 1 : 0)) * 31 + (visible ? 1 : 0);
    }

    /**
     * Order: superclass fields, promoCode, isApplied, isExpanded, message, isLocked, title, enabled,
     * visible; the Parcel constructor must read in the same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        ParcelableUtils.writeString(promoCode, parcel);
        parcel.writeByte(isApplied ? (byte) 1 : (byte) 0);
        parcel.writeByte(isExpanded ? (byte) 1 : (byte) 0);
        ParcelableUtils.writeString(message, parcel);
        parcel.writeByte(isLocked ? (byte) 1 : (byte) 0);
        ParcelableUtils.writeString(title, parcel);
        parcel.writeByte(enabled ? (byte) 1 : (byte) 0);
        parcel.writeByte(visible ? (byte) 1 : (byte) 0);
    }

    public AddPromoCodeModule(boolean isExpanded) {
        this(isExpanded, false);
    }

    /**
     * All other fields keep their declared defaults. The identifier string becomes both moduleType
     * and moduleId in OrderReviewModule.
     */
    public AddPromoCodeModule(boolean isExpanded, boolean isLocked) {
        super("CHECKOUT_ORDER_REVIEW_ADD_PROMO_CODE_MODULE_IDENTIFIER");
        this.isExpanded = isExpanded;
        this.isLocked = isLocked;
    }

    protected AddPromoCodeModule(Parcel parcel) {
        super(parcel);
        promoCode = ParcelableUtils.readString(parcel);
        isApplied = parcel.readByte() != 0;
        isExpanded = parcel.readByte() != 0;
        message = ParcelableUtils.readString(parcel);
        isLocked = parcel.readByte() != 0;
        title = ParcelableUtils.readString(parcel);
        enabled = parcel.readByte() != 0;
        visible = parcel.readByte() != 0;
    }
}
