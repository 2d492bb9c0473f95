/*
 * Immutable order-review row for the order total: a total text, a highlight flag and a note. Both
 * strings go through Parcel.writeString and readString directly, which keep null. The flag is
 * written as one byte after total.
 */
package checkout.modules2;

import android.os.Parcel;
import android.os.Parcelable;

public class TotalOrderReviewModule extends OrderReviewModule {
    public static final Parcelable.Creator<TotalOrderReviewModule> CREATOR = new Parcelable.Creator<TotalOrderReviewModule>() {
        @Override
        public TotalOrderReviewModule createFromParcel(Parcel parcel) {
            return new TotalOrderReviewModule(parcel);
        }

        @Override
        public TotalOrderReviewModule[] newArray(int i) {
            return new TotalOrderReviewModule[i];
        }
    };
    public final String total;
    public final boolean highlighted;
    public final String note;

    public TotalOrderReviewModule(String total, boolean highlighted, String note) {
        super("CHECKOUT_ORDER_REVIEW_TOTAL_ORDER_REVIEW_MODULE_IDENTIFIER");
        this.total = total;
        this.highlighted = highlighted;
        this.note = note;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            }
            TotalOrderReviewModule other = (TotalOrderReviewModule) o;
            if (highlighted != other.highlighted) {
                return false;
            }
            // note is compared with a direct equals call, so equals needs a non-null note on this
            // object.
            if (!note.equals(other.note)) {
                return false;
            }
            // total gets a null-safe comparison: two nulls are equal, and null never equals a
            // non-null total.
            String text = total;
            String otherText = other.total;
            if (text != null) {
                return text.equals(otherText);
            }
            if (otherText == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = super.hashCode() * 31;
        String text = total;
        // Adds the total's hash or 0, then the flag as 1 or 0, multiplying by 31 before each step;
        // the note's hash, or 0 when null, is added last.
        int i1 = ((i + (text != null ? text.hashCode() : 0)) * 31 + (highlighted ? 1 : 0)) * 31;
        String noteText = note;
        return i1 + (noteText != null ? noteText.hashCode() : 0);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Plain Parcel string calls are used here, so the constructor must read with readString in
        // the same order: total, flag, note.
        parcel.writeString(total);
        parcel.writeByte((byte) (highlighted ? 1 : 0));
        parcel.writeString(note);
    }

    protected TotalOrderReviewModule(Parcel parcel) {
        super(parcel);
        total = parcel.readString();
        highlighted = parcel.readByte() != 0;
        note = parcel.readString();
    }
}
