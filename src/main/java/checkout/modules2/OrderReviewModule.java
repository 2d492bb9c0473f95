/*
 * Base for the order-review rows: it extends CheckoutModule with a parent position and a label,
 * and defines the parcel order and equality that subclasses build on. Subclasses call
 * super.writeToParcel first and then append their own fields. For that reason the Parcel
 * constructor here must read exactly what writeToParcel writes, in the same order.
 */
package checkout.modules2;

import android.os.Parcel;

import com.evtetra.common.utils.ParcelableUtils;

import app.converter.ModuleItem;

public abstract class OrderReviewModule extends CheckoutModule {
    /**
     * parentPosition starts at -1 and label at the empty string; label is compared and hashed
     * without a null check, so it must stay non-null.
     */
    public int parentPosition = -1;
    public String label = "";

    public OrderReviewModule(String moduleType) {
        super(moduleType);
        // The identifier passed in is stored as both moduleType and moduleId, so moduleId repeats
        // the type string.
        this.moduleType = moduleType;
        moduleId = moduleType;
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
            OrderReviewModule other = (OrderReviewModule) o;
            if (position != other.position) {
                return false;
            }
            if (parentPosition != other.parentPosition) {
                return false;
            }
            return label.equals(other.label);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ((super.hashCode() * 31 + position) * 31 + parentPosition) * 31 + label.hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(position);
        parcel.writeInt(parentPosition);
        ParcelableUtils.writeString(label, parcel);
    }

    protected OrderReviewModule(Parcel parcel) {
        super(parcel);
        position = parcel.readInt();
        parentPosition = parcel.readInt();
        label = ParcelableUtils.readString(parcel);
    }
}
