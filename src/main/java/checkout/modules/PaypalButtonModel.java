/*
 * Describes a checkout button module with an int position7, an enabled flag and a visibility flag,
 * and marks it AbTestable. Equality and hashing add these three values to the parent's. In the
 * parcel they follow the parent's data as one int and two bytes, read back in that order by the
 * Parcel constructor.
 */
package checkout.modules;

import android.os.Parcel;
import android.os.Parcelable;

import app.checkout.module.ExpandableModule;
import com.evtetra.common.abtest.AbTestable;

public class PaypalButtonModel extends ExpandableModule implements AbTestable{

    public int position7 = 0;
    public boolean isEnabled = false;
    public boolean isVisible;

    public PaypalButtonModel(int position7) {
        super("CHECKOUT_PAYPAL_BUTTON_MODULE_IDENTIFIER");
        this.position7 = position7;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof admits subclasses and rejects null, and the parent's equals must pass before
        // these fields are compared.
        if (!(o instanceof PaypalButtonModel)) return false;
        if (!super.equals(o)) return false;

        PaypalButtonModel that = (PaypalButtonModel) o;

        if (position7 != that.position7) return false;
        if (isEnabled != that.isEnabled) return false;
        return isVisible == that.isVisible;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + position7;
        result = 31 * result + (isEnabled ? 1 : 0);
        result = 31 * result + (isVisible ? 1 : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.position7);
        dest.writeByte((byte) (isEnabled ? 1 : 0));
        // Booleans travel as single bytes, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        dest.writeByte((byte) (isVisible ? 1 : 0));
    }

    protected PaypalButtonModel(Parcel in) {
        super(in);
        this.position7 = in.readInt();
        this.isEnabled = in.readByte() != 0;
        this.isVisible = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PaypalButtonModel> CREATOR = new Parcelable.Creator<PaypalButtonModel>() {
        @Override
        public PaypalButtonModel createFromParcel(Parcel source) {
            return new PaypalButtonModel(source);
        }

        @Override
        public PaypalButtonModel[] newArray(int size) {
            return new PaypalButtonModel[size];
        }
    };
}
