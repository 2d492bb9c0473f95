package checkout.giftcard;

import android.os.Parcel;
import android.os.Parcelable;

import checkout.modules2.CheckoutModule;

/**
 * The gift card row of the checkout payment screen: the number and security code entered, the
 * step count the layout reads (three or more hides the inputs), whether the card may be edited,
 * the two validation flags (isApplied for the number, isLoaded for the security code) and the
 * position the apply event carries.
 */
public class CheckoutGiftCardModule extends CheckoutModule {
    public String cardNumber;
    public String cardPin;
    public int stepCode;
    public boolean isEditable;
    public boolean isApplied;
    public boolean isLoaded;
    public int position2;

    public CheckoutGiftCardModule(String identifier) {
        super(identifier);
    }

    protected CheckoutGiftCardModule(Parcel parcel) {
        super(parcel);
        cardNumber = parcel.readString();
        cardPin = parcel.readString();
        stepCode = parcel.readInt();
        isEditable = parcel.readByte() != 0;
        isApplied = parcel.readByte() != 0;
        isLoaded = parcel.readByte() != 0;
        position2 = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(cardNumber);
        parcel.writeString(cardPin);
        parcel.writeInt(stepCode);
        parcel.writeByte((byte) (isEditable ? 1 : 0));
        parcel.writeByte((byte) (isApplied ? 1 : 0));
        parcel.writeByte((byte) (isLoaded ? 1 : 0));
        parcel.writeInt(position2);
    }

    /**
     * Marks the card as done: a step count of three or more hides the inputs and disables the
     * apply button (AddGiftCardLayout.setCardDetails).
     */
    public void markComplete() {
        stepCode = 3;
    }

    public static final Parcelable.Creator<CheckoutGiftCardModule> CREATOR = new Parcelable.Creator<CheckoutGiftCardModule>() {
        @Override
        public CheckoutGiftCardModule createFromParcel(Parcel parcel) {
            return new CheckoutGiftCardModule(parcel);
        }

        @Override
        public CheckoutGiftCardModule[] newArray(int size) {
            return new CheckoutGiftCardModule[size];
        }
    };
}
