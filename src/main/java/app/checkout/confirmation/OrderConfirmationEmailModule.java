/*
 * Checkout confirmation module that carries a confirmation email address and a flag saying whether
 * that email is secured. It travels between Android components as a Parcelable. The fixed
 * identifier passed to the superclass tags every instance of this module. writeToParcel and the
 * protected Parcel constructor must handle the fields in the same order, superclass part first,
 * then email, then the flag.
 */
package app.checkout.confirmation;

import android.os.Parcel;
import android.os.Parcelable;

import checkout.modules2.CheckoutModule;
import com.evtetra.common.utils.ParcelableUtils;

public class OrderConfirmationEmailModule extends CheckoutModule {
    public final String email;
    public boolean emailSecured = false;

    public OrderConfirmationEmailModule(String email) {
        super("CHECKOUT_ORDER_CONFIRMATION_CONFIRM_ITEM_MODULE_IDENTIFIER");

        this.email = email;
    }

    @Override
    public boolean equals(Object thatObject) {
        if (this == thatObject) return true;

        // instanceof lets subclass instances through this step; super.equals and the field checks
        // then decide the result.
        if (!(thatObject instanceof OrderConfirmationEmailModule)) {
            return false;
        }

        if (!super.equals(thatObject)) return false;
        OrderConfirmationEmailModule that = (OrderConfirmationEmailModule) thatObject;
        if (emailSecured != that.emailSecured) return false;

        // Null-tolerant comparison: two modules with null emails are equal, but a null email and a
        // non-null one are not.
        return email != null ? email.equals(that.email) : that.email == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (emailSecured ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OrderConfirmationModel{" +
                "email='" + email + '\'' +
                ", isEmailSecured=" + emailSecured +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        ParcelableUtils.writeString(email, parcel);
        // The flag is written as 1 or 0 because the Parcel constructor reads an int and treats any
        // positive value as true.
        parcel.writeInt(emailSecured ? 1 : 0);
    }

    public static final Parcelable.Creator<OrderConfirmationEmailModule> CREATOR
            = new Parcelable.Creator<OrderConfirmationEmailModule>() {
        @Override
        public OrderConfirmationEmailModule createFromParcel(Parcel in) {
            return new OrderConfirmationEmailModule(in);
        }

        @Override
        public OrderConfirmationEmailModule[] newArray(int size) {
            return new OrderConfirmationEmailModule[size];
        }
    };

    protected OrderConfirmationEmailModule(Parcel parcel) {
        super(parcel);
        email = ParcelableUtils.readString(parcel);
        emailSecured = parcel.readInt() > 0;
    }
}
