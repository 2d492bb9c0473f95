/*
 * A checkout module that carries one string, identifier, and can travel through an Android Parcel.
 * writeToParcel writes the superclass state and then identifier, and the Parcel constructor reads
 * them back in that same order. Both sides must change together, or fields will be read out of
 * step. CREATOR is the hook Android uses to rebuild instances.
 */
package app.checkout.receipt;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtetra.common.utils.ParcelableUtils;

public class CheckoutReceiptCreditsModule extends checkout.modules2.CheckoutModule {
    public final String identifier;

    public CheckoutReceiptCreditsModule(String identifier) {
        // Every instance passes this same constant to the superclass, so only identifier tells two
        // instances apart.
        super("CHECKOUT_ORDER_RECEIPT_DISPLAY_CREDITS_MODULE_IDENTIFIER");
        this.identifier = identifier;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Goes after the superclass data, matching the read in the Parcel constructor.
        ParcelableUtils.writeString(this.identifier, parcel);
    }

    protected CheckoutReceiptCreditsModule(Parcel in) {
        super(in);
        // Must read in the order writeToParcel wrote, with the superclass first.
        this.identifier = ParcelableUtils.readString(in);
    }

    /**
     * Android looks up this static field by name to unmarshal the class.
     */
    public static final Parcelable.Creator<CheckoutReceiptCreditsModule> CREATOR = new Parcelable.Creator<CheckoutReceiptCreditsModule>() {
        @Override
        public CheckoutReceiptCreditsModule createFromParcel(Parcel parcel) {
            return new CheckoutReceiptCreditsModule(parcel);
        }

        @Override
        public CheckoutReceiptCreditsModule[] newArray(int size) {
            return new CheckoutReceiptCreditsModule[size];
        }
    };
}
