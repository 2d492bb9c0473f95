/*
 * Parcelable checkout module that carries only a position under a fixed module identifier.
 * Equality, hashing and parceling each extend the CheckoutModule behaviour with that one int.
 */
package checkout.offer.module;

import android.os.Parcel;
import android.os.Parcelable;

import checkout.modules2.CheckoutModule;

public class PaymentOfferDetailsModel extends CheckoutModule {
    public final int position;

    public PaymentOfferDetailsModel(int position) {
        super("CHECKOUT_PAYMENT_OFFER_DETAILS_MODULE_IDENTIFIER");
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The base-class state must also match, so two models with the same position are equal
        // only when super.equals agrees.
        if (!super.equals(o)) {
            return false;
        }

        PaymentOfferDetailsModel that = (PaymentOfferDetailsModel) o;

        return position == that.position;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + position;
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its data first and the Parcel constructor calls super(in) first,
        // so the int follows the base data in both directions; changing only one of the two orders
        // would misread the parcel.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.position);
    }

    public PaymentOfferDetailsModel(Parcel in) {
        super(in);
        this.position = in.readInt();
    }

    public static final Parcelable.Creator<PaymentOfferDetailsModel> CREATOR = new Parcelable.Creator<PaymentOfferDetailsModel>() {
        @Override
        public PaymentOfferDetailsModel createFromParcel(Parcel source) {
            return new PaymentOfferDetailsModel(source);
        }

        @Override
        public PaymentOfferDetailsModel[] newArray(int size) {
            return new PaymentOfferDetailsModel[size];
        }
    };
}
