package checkout.modules2;

import android.os.Parcel;

import app.converter.ModuleItem;

/**
 * Base for the checkout screens' rows. Type and id are both the identifier, as in
 * OrderReviewModule. index and position are the row's top and bottom offsets in pixels, -1 for
 * the layout's default; subclasses parcel their own fields after these.
 */
public abstract class CheckoutModule extends ModuleItem {
    public int index = -1;
    public int position = -1;
    /** Rows start visible unless the subclass says otherwise. */
    public boolean isVisible = true;

    public CheckoutModule(String identifier) {
        this.moduleType = identifier;
        moduleId = identifier;
    }

    public CheckoutModule(String identifier, boolean isVisible) {
        this(identifier);
        this.isVisible = isVisible;
    }

    protected CheckoutModule(Parcel parcel) {
        super(parcel);
        index = parcel.readInt();
        position = parcel.readInt();
        isVisible = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(index);
        parcel.writeInt(position);
        parcel.writeByte((byte) (isVisible ? 1 : 0));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckoutModule) || !super.equals(o)) {
            return false;
        }
        CheckoutModule other = (CheckoutModule) o;
        return index == other.index && position == other.position && isVisible == other.isVisible;
    }

    @Override
    public int hashCode() {
        return ((super.hashCode() * 31 + index) * 31 + position) * 31 + (isVisible ? 1 : 0);
    }
}
