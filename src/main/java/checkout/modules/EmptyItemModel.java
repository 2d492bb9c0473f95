package checkout.modules;

import android.os.Parcel;
import android.os.Parcelable;

import checkout.modules2.CheckoutModule;

/**
 * Placeholder checkout module with no state of its own. Everything it parcels comes from
 * CheckoutModule.
 */
public class EmptyItemModel extends CheckoutModule {

    public EmptyItemModel() {
        super("CHECKOUT_COMMON_EMPTY_ITEM_MODULE_IDENTIFIER");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegates entirely to the parent, so the Parcel constructor only needs super(in).
        super.writeToParcel(dest, flags);
    }

    protected EmptyItemModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<EmptyItemModel> CREATOR = new Parcelable.Creator<EmptyItemModel>() {
        @Override
        public EmptyItemModel createFromParcel(Parcel source) {
            return new EmptyItemModel(source);
        }

        @Override
        public EmptyItemModel[] newArray(int size) {
            return new EmptyItemModel[size];
        }
    };
}
