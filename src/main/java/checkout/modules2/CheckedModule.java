/*
 * Order-review row carrying a single checked flag, restored from a Parcel where the flag follows
 * the superclass state as one int.
 */
package checkout.modules2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class CheckedModule extends OrderReviewModule {
    public static final Parcelable.Creator<CheckedModule> CREATOR = new Parcelable.Creator<CheckedModule>() {
        @Override
        public CheckedModule createFromParcel(Parcel parcel) {
            return new CheckedModule(parcel);
        }

        @Override
        public CheckedModule[] newArray(int i) {
            return new CheckedModule[i];
        }
    };
    public final boolean checked;

    protected CheckedModule(Parcel parcel) {
        super(parcel);
        checked = 1 == parcel.readInt();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test alone would admit subclasses, but super.equals compares getClass. So
        // only an object of the same class with the same checked value is equal.
        if (!(o instanceof CheckedModule)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CheckedModule other = (CheckedModule) o;
        return checked == other.checked;
    }

    @Override
    public int hashCode() {
        // Objects.hash combines the superclass hash and the flag, so it agrees with equals.
        return Objects.hash(super.hashCode(), checked);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(checked ? 1 : 0);
    }
}
