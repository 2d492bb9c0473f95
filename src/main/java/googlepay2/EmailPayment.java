/*
 * Represents an email-based payment as a CreditCardPayment with no card token, and checks whether
 * the stored email looks usable. Parceling adds no fields: the parent writes and reads everything,
 * and this class's own CREATOR returns an EmailPayment instead of the parent type.
 */
package googlepay2;

import android.os.Parcel;
import android.os.Parcelable;

import app.resources4.DrawableIds;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

public class EmailPayment extends CreditCardPayment {

    public EmailPayment(int sequence, String email, String cardHolderName, boolean primary, int sortOrder) {
        // The token is always null and the default flag and the parent's trailing primary flag are
        // always false. The primary argument here becomes the isPrimary value passed to
        // CheckableItem.
        super(sequence, DrawableIds.emailPaymentType, email, cardHolderName, null, primary, false, sortOrder, false);
    }

    public boolean hasValidEmail() {
        // && short-circuits, so contains runs only after hasNonBlankText accepts email3. For
        // example "a@b" passes and "ab" fails.
        return ReferenceCheckerHelper.hasNonBlankText(this.email3) && this.email3.contains("@");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegates unchanged, so the parcel layout is exactly the parent's, and the Parcel
        // constructor just reads it back through super.
        super.writeToParcel(dest, flags);
    }

    protected EmailPayment(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<EmailPayment> CREATOR = new Parcelable.Creator<EmailPayment>() {
        @Override
        public EmailPayment createFromParcel(Parcel source) {
            return new EmailPayment(source);
        }

        @Override
        public EmailPayment[] newArray(int size) {
            return new EmailPayment[size];
        }
    };
}
