/*
 * Holds one stored card as a checkable payment item and makes it Parcelable. The constructor tags
 * the item with the credit-card module identifier and hands the icon and isPrimary to
 * CheckableItem. equals and hashCode extend the parent's versions with the card fields.
 * writeToParcel and the Parcel constructor must list the same fields in the same order so that
 * CREATOR can rebuild an equal object.
 */
package googlepay2;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtetra.common.utils.ParcelableUtils;

import checkout.modules.CheckableItem;

public class CreditCardPayment extends CheckableItem {
    public int cardType;
    public String email3;
    public String holderName;
    public boolean defaultCard;
    public int sortOrder;
    public boolean primary;
    public String token;

    /**
     * isPrimary goes to CheckableItem, while the last argument, primary, is stored in this class's
     * own field. They are separate values and can differ.
     */
    public CreditCardPayment(int icon, int cardType, String email, String cardHolderName, String cardToken, boolean isPrimary, boolean isDefault, int sortOrder, boolean primary) {
        super("CHECKOUT_PAYMENT_CREDIT_CARD_MODULE_IDENTIFIER", icon, isPrimary);
        this.cardType = cardType;
        this.email3 = email;
        this.holderName = cardHolderName;
        this.defaultCard = isDefault;
        this.sortOrder = sortOrder;
        this.primary = primary;
        this.token = cardToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Parent state is compared first. holderName is never compared, so two cards that differ
        // only in holder name are equal.
        if (!super.equals(o)) return false;

        CreditCardPayment that = (CreditCardPayment) o;

        if (cardType != that.cardType) return false;
        if (defaultCard != that.defaultCard) return false;
        if (sortOrder != that.sortOrder) return false;
        if (primary != that.primary) return false;
        if (token != null ? !token.equals(that.token) : that.token != null) return false;
        return email3 != null ? email3.equals(that.email3) : that.email3 == null;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals (holderName left out) with the usual 31 multiplier, so
        // equal objects always get equal hashes.
        int result = super.hashCode();
        result = 31 * result + cardType;
        result = 31 * result + (email3 != null ? email3.hashCode() : 0);
        result = 31 * result + (token != null ? token.hashCode() : 0);
        result = 31 * result + (defaultCard ? 1 : 0);
        result = 31 * result + sortOrder;
        result = 31 * result + (primary ? 1 : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields come first. The reads in the Parcel constructor follow exactly this order,
        // so any new field must be added at the same position in both methods.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.cardType);
        ParcelableUtils.writeString(email3, dest);
        ParcelableUtils.writeString(holderName, dest);
        ParcelableUtils.writeString(token, dest);
        // Each boolean is written as one byte, 1 or 0, which the reader turns back into a boolean
        // by testing for nonzero.
        dest.writeByte(this.defaultCard ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sortOrder);
        dest.writeByte(this.primary ? (byte) 1 : (byte) 0);
    }

    protected CreditCardPayment(Parcel in) {
        super(in);
        this.cardType = in.readInt();
        this.email3 = ParcelableUtils.readString(in);
        this.holderName = ParcelableUtils.readString(in);
        this.token = ParcelableUtils.readString(in);
        this.defaultCard = in.readByte() != 0;
        this.sortOrder = in.readInt();
        this.primary = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild a CreditCardPayment from a parcel. newArray returns an array of the
     * requested size with every element null.
     */
    public static final Parcelable.Creator<CreditCardPayment> CREATOR = new Parcelable.Creator<CreditCardPayment>() {
        @Override
        public CreditCardPayment createFromParcel(Parcel source) {
            return new CreditCardPayment(source);
        }

        @Override
        public CreditCardPayment[] newArray(int size) {
            return new CreditCardPayment[size];
        }
    };
}
