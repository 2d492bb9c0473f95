/*
 * Parcelable field model that adds an enabled flag, a selected count and a quantity to
 * CommonFieldModel. The only constructor reads from a Parcel. equals and hashCode extend the
 * superclass result with these three fields plus the inherited isTextRequired. writeToParcel
 * appends the three own fields after the superclass data, in the same order the constructor reads
 * them back.
 */
package app.telsatia.model;

import android.os.Parcel;
import android.os.Parcelable;

import checkout.modules.CommonFieldModel;

public class ToggleModule extends CommonFieldModel {

    public static final Parcelable.Creator<ToggleModule> CREATOR = new Parcelable.Creator<ToggleModule>() {
        @Override
        public ToggleModule createFromParcel(Parcel in) {
            return new ToggleModule(in);
        }

        @Override
        public ToggleModule[] newArray(int size) {
            return new ToggleModule[size];
        }
    };

    /**
     * These initializers run after super(in) returns and before the constructor body's reads, so
     * each instance ends with the parcel's values, not these defaults.
     */
    public boolean enabled = false;
    public int selectedCount = 0;
    public int quantity = 1;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        final ToggleModule that = (ToggleModule) o;

        if (this.enabled != that.enabled) return false;
        if (this.selectedCount != that.selectedCount) return false;
        if (this.quantity != that.quantity) return false;
        // isTextRequired is inherited but still takes part in equality and, below, in the hash;
        // both must keep the same field set.
        if (this.isTextRequired != that.isTextRequired) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.enabled ? 1 : 0);
        result = 31 * result + this.selectedCount;
        result = 31 * result + this.quantity;
        // Example: with superclass hash h, enabled true, selectedCount 0 and quantity 1, the
        // running result goes 31h + 1, then 31(31h + 1), then that times 31 plus 1, then times 31
        // plus the flag.
        result = 31 * result + (this.isTextRequired ? 1 : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.enabled ? (byte) 1 : 0);
        dest.writeInt(this.selectedCount);
        dest.writeInt(this.quantity);
    }

    public ToggleModule(Parcel in) {
        super(in);
        // The reads must match writeToParcel's sequence exactly, flag first and then the two ints,
        // or the values land in the wrong fields.
        this.enabled = in.readByte() != 0;
        this.selectedCount = in.readInt();
        this.quantity = in.readInt();
    }

}
