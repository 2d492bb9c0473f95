/*
 * Abstract checkout module whose checked state follows SelectionListener callbacks: onSelected
 * sets it, onDeselected clears it, and isChecked reports it. It also holds a brand id. Both values
 * join the superclass state in equals, hashCode and the Parcel round trip, where checked is
 * written before brandId.
 */
package checkout.modules;

import android.os.Parcel;
import android.os.Parcelable;

import app.checkout5.SelectionListener;
import checkout.modules2.CheckoutModule;

public abstract class CheckableItem extends CheckoutModule implements SelectionListener, Parcelable {

    /**
     * Starts unchecked.
     */
    public CheckableItem(String identifier, int brandID) {
        this(identifier, brandID, false);
    }

    private int brandId;
    private boolean checked;

    public CheckableItem(String identifier, int brandID, boolean checked) {
        super(identifier);
        this.brandId = brandID;
        this.checked = checked;
    }

    @Override
    public void onSelected() {
        checked = true;
    }

    @Override
    public void onDeselected() {
        checked = false;
    }

    public int getBrandID() {
        return brandId;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (this.checked ? 1 : 0));
        dest.writeInt(this.brandId);
    }

    /**
     * Reads checked, then brandId, matching writeToParcel. Subclasses must call this before
     * reading their own fields.
     */
    protected CheckableItem(Parcel in) {
        super(in);
        this.checked = in.readByte() != 0;
        this.brandId = in.readInt();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so instances of two different subclasses never
        // compare equal, even with the same values.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) {
            return false;
        }

        CheckableItem that = (CheckableItem) o;

        if (checked != that.checked) return false;
        return brandId == that.brandId;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (checked ? 1 : 0);
        result = 31 * result + brandId;
        return result;
    }
}
