/*
 * Order-review row for adding a voucher, known only by its fixed module identifier. It adds no
 * fields, so its parcel form and equality are exactly those of OrderReviewModule.
 */
package checkout.modules2;

import android.os.Parcel;
import android.os.Parcelable;

public class AddVoucherModule extends OrderReviewModule {
    public static final Parcelable.Creator<AddVoucherModule> CREATOR = new Parcelable.Creator<AddVoucherModule>() {
        @Override
        public AddVoucherModule createFromParcel(Parcel parcel) {
            return new AddVoucherModule(parcel);
        }

        @Override
        public AddVoucherModule[] newArray(int i) {
            return new AddVoucherModule[i];
        }
    };

    public AddVoucherModule() {
        super("CHECKOUT_ORDER_REVIEW_ADD_VOUCHER_MODULE_IDENTIFIER");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Nothing beyond the superclass state is written, matching the Parcel constructor, which
        // reads nothing extra.
        super.writeToParcel(parcel, i);
    }

    protected AddVoucherModule(Parcel parcel) {
        super(parcel);
    }
}
