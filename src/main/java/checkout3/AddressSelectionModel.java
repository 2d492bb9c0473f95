/*
 * Checkout module carrying one selected index, restored from and written to a Parcel. The parent's
 * fields come first in the parcel and the index last. equals and hashCode combine the parent's
 * result with the index.
 */
package checkout3;

import android.os.Parcel;
import android.os.Parcelable;

import checkout.modules2.CheckoutModule;

public class AddressSelectionModel extends CheckoutModule {
    public static final Parcelable.Creator<AddressSelectionModel> CREATOR = new Parcelable.Creator<AddressSelectionModel>() {
        @Override
        public AddressSelectionModel createFromParcel(Parcel source) {
            return new AddressSelectionModel(source);
        }

        @Override
        public AddressSelectionModel[] newArray(int size) {
            return new AddressSelectionModel[size];
        }
    };

    public final int selectedIndex;

    /**
     * Must read in the order writeToParcel writes: the parent's fields via super, then the int.
     */
    protected AddressSelectionModel(Parcel in) {
        super(in);
        this.selectedIndex = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Requires an exact class match, so a subclass instance never equals this one, even with
        // the same index.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        if (!super.equals(other)) {
            return false;
        }

        AddressSelectionModel that = (AddressSelectionModel) other;

        if (selectedIndex != that.selectedIndex) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Example: a parent hash of 7 and a selectedIndex of 3 give 31 * 7 + 3 = 220.
        result = 31 * result + selectedIndex;
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.selectedIndex);
    }
}
