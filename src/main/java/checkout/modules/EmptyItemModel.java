package checkout.modules;

import android.os.Parcel;
import android.os.Parcelable;

import checkout.modules2.CheckoutModule;

/**
 * Placeholder checkout module whose only state is a value carried along; the rest it parcels comes
 * from CheckoutModule.
 */
public class EmptyItemModel extends CheckoutModule {

    /** A value carried along with no visible control. */
    public String value;

    public EmptyItemModel() {
        super("CHECKOUT_COMMON_EMPTY_ITEM_MODULE_IDENTIFIER");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields first, then the value, the order the Parcel constructor reads them.
        super.writeToParcel(dest, flags);
        dest.writeString(value);
    }

    protected EmptyItemModel(Parcel in) {
        super(in);
        value = in.readString();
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
