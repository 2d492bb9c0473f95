/*
 * Expandable checkout module holding a set of integer identifiers, a snack bar id and an override
 * flag, all carried through a Parcel. The set is written as its size followed by an int array
 * built from a list copy, and it is read back into an ArraySet. setShouldOverride only ever sets
 * the flag to true.
 */
package checkout3;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.ArraySet;

import app.checkout.module.ExpandableModule;
import ui.helpers.ViewHelpers;

import java.util.ArrayList;
import java.util.Set;

public class ShippingAddressSaveStateModel extends ExpandableModule {
    public static final Parcelable.Creator<ShippingAddressSaveStateModel> CREATOR = new Parcelable.Creator<ShippingAddressSaveStateModel>() {
        @Override
        public ShippingAddressSaveStateModel createFromParcel(Parcel source) {
            return new ShippingAddressSaveStateModel(source);
        }

        @Override
        public ShippingAddressSaveStateModel[] newArray(int size) {
            return new ShippingAddressSaveStateModel[size];
        }
    };

    public Set<Integer> uniqueIdentifierSet;

    /**
     * Not set by the public constructor, so it starts at 0 until assigned.
     */
    public int snackBarShowingId;

    boolean shouldOverride;

    /**
     * The given set is stored as is, not copied, so later changes the caller makes to it show
     * here.
     */
    public ShippingAddressSaveStateModel(Set<Integer> uniqueIdentifierSet) {
        super("CHECKOUT_SHIPPING_ADDRESS_SAVE_STATE_MODULE_IDENTIFIER");
        this.uniqueIdentifierSet = uniqueIdentifierSet;
    }

    protected ShippingAddressSaveStateModel(Parcel in) {
        super(in);
        // The leading int sizes the array; readIntArray then expects the array length it finds in
        // the parcel to equal this size, so the write side must record both from the same set.
        int setSize = in.readInt();
        int[] setArray = new int[setSize];
        in.readIntArray(setArray);
        // Rebuilt as an ArraySet sized up front; duplicate ids in the array collapse into one
        // entry.
        uniqueIdentifierSet = new ArraySet<>(setSize);

        for (int i = 0; i < setSize; i++) {
            int id = setArray[i];
            uniqueIdentifierSet.add(id);
        }

        this.shouldOverride = in.readByte() != 0;
        this.snackBarShowingId = in.readInt();
    }

    public boolean getShouldOverride() {
        return shouldOverride;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setShouldOverride() {
        this.shouldOverride = true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof ShippingAddressSaveStateModel))
            return false;

        if (!super.equals(o))
            return false;

        ShippingAddressSaveStateModel that = (ShippingAddressSaveStateModel) o;

        if (shouldOverride != that.shouldOverride)
            return false;

        if (snackBarShowingId != that.snackBarShowingId)
            return false;

        return uniqueIdentifierSet.equals(that.uniqueIdentifierSet);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + uniqueIdentifierSet.hashCode();
        result = 31 * result + (shouldOverride ? 1 : 0);
        result = 31 * result + snackBarShowingId;
        return result;
    }

    @Override
    public String toString() {
        return "ShippingAddressSaveStateModel{" + "uniqueIdentifierSet=" + uniqueIdentifierSet + ", shouldOverride=" + shouldOverride + ", snackBarShowingId=" + snackBarShowingId + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The size goes first so the reader can allocate the array before calling readIntArray.
        dest.writeInt(uniqueIdentifierSet.size());
        dest.writeIntArray(ViewHelpers.toIntArray(new ArrayList<>(uniqueIdentifierSet)));
        dest.writeByte((byte) (this.shouldOverride ? 1 : 0));
        dest.writeInt(this.snackBarShowingId);
    }
}
