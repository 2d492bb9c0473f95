package offers;

import android.os.Parcel;
import android.os.Parcelable;

import checkout.modules2.CheckoutModule;

/**
 * Empty space of a given height between the rows of the payment offer list.
 */
public class OfferSpacerModel extends CheckoutModule {

    public final int height;

    public OfferSpacerModel(int height) {
        super("CHECKOUT_PAYMENT_OFFER_SPACER_MODULE_IDENTIFIER");
        this.height = height;
    }

    protected OfferSpacerModel(Parcel in) {
        super(in);
        height = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OfferSpacerModel> CREATOR = new Parcelable.Creator<OfferSpacerModel>() {
        @Override
        public OfferSpacerModel createFromParcel(Parcel source) {
            return new OfferSpacerModel(source);
        }

        @Override
        public OfferSpacerModel[] newArray(int size) {
            return new OfferSpacerModel[size];
        }
    };
}
