package registration;

import android.os.Parcel;
import android.os.Parcelable;

import addresses.ShippingAddressBO;

/**
 * The outcome of saving or standardizing an address: the address the server returned (the saved
 * or the standardized one) and, when the server could not accept it, the error as string resource
 * ids: the dialog's title, its optional message (0 when there is none) and the message shown once
 * the user is back at the address fields. No title means the address was accepted.
 */
public class UserCreationStatus implements Parcelable {

    public ShippingAddressBO address;
    /** "SHIPPING" or "BILLING": which of the customer's addresses the status is about. */
    public String addressType;
    public int title;
    public int message;
    public int messageId;

    public UserCreationStatus() {
    }

    protected UserCreationStatus(Parcel in) {
        address = in.readParcelable(ShippingAddressBO.class.getClassLoader());
        addressType = in.readString();
        title = in.readInt();
        message = in.readInt();
        messageId = in.readInt();
    }

    /**
     * An error with no choice to offer (no message): the user is to confirm the address fields, as
     * the new-address screen (ShippingAddressMediator2) asks with its confirm message. No title
     * means the address was accepted, which is not this.
     */
    public boolean isConfirmed() {
        return title != 0 && !hasMessage();
    }

    public boolean hasMessage() {
        return message != 0;
    }

    /** An error that offers the user a choice (a city or a standardized address): shown as a dialog. */
    public boolean requiresDialog() {
        return title != 0 && hasMessage();
    }

    /** An error with nothing to choose from and no address proposed: country, state and city are asked for again. */
    public boolean requiresCountryState() {
        return title != 0 && !hasMessage() && address == null;
    }

    /** An error for which the server proposed a corrected address: the address fields are refreshed. */
    public boolean needsAddressUpdate() {
        return title != 0 && !hasMessage() && address != null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(address, flags);
        dest.writeString(addressType);
        dest.writeInt(title);
        dest.writeInt(message);
        dest.writeInt(messageId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserCreationStatus> CREATOR = new Creator<UserCreationStatus>() {
        @Override
        public UserCreationStatus createFromParcel(Parcel in) {
            return new UserCreationStatus(in);
        }

        @Override
        public UserCreationStatus[] newArray(int size) {
            return new UserCreationStatus[size];
        }
    };
}
