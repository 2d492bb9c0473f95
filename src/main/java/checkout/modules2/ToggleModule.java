/*
 * Order-review row with a mutable expanded flag that can be flipped in place and is written to the
 * parcel as one trailing byte.
 */
package checkout.modules2;

import android.os.Parcel;
import android.os.Parcelable;

public class ToggleModule extends OrderReviewModule {
    public static final Parcelable.Creator<ToggleModule> CREATOR = new Parcelable.Creator<ToggleModule>() {
        @Override
        public ToggleModule createFromParcel(Parcel parcel) {
            return new ToggleModule(parcel);
        }

        @Override
        public ToggleModule[] newArray(int i) {
            return new ToggleModule[i];
        }
    };
    /**
     * Not part of equality: equals and hashCode are inherited, so two rows differing only here
     * compare equal.
     */
    public boolean expanded;

    protected ToggleModule(Parcel parcel) {
        super(parcel);
        expanded = parcel.readByte() != 0;
    }

    public void toggle() {
        // XOR with true inverts the flag: false becomes true and true becomes false.
        expanded ^= true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeByte(expanded ? (byte) 1 : (byte) 0);
    }
}
