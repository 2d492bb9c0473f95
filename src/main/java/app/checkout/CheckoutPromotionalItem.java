/*
 * A parcelable expandable checkout module whose only state is its position. The constructor passes
 * a fixed identifier and true to ExpandableModule. The parcel holds just the position, and
 * restoring runs the same public constructor, so everything else is rebuilt from constants.
 */
package app.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import app.checkout.module.ExpandableModule;

public class CheckoutPromotionalItem extends ExpandableModule {

    public final int position;

    public CheckoutPromotionalItem(int position) {
        super("CHECKOUT_SHOPPING_GERMANY_PROMOTIONAL_MODULE_IDENTIFIER", true);
        this.position = position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        CheckoutPromotionalItem that = (CheckoutPromotionalItem) o;

        // Apart from the superclass check, two items are equal exactly when their positions match.
        return position == that.position;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + position;
        return result;
    }

    // Only the position is parcelled; the rest is rebuilt by the constructor.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes nothing here, and that matches the reader below, which never reads
        // superclass data.
        dest.writeInt(this.position);
    }

    protected CheckoutPromotionalItem(Parcel in) {
        // For example, a parcel that holds 3 restores an item built exactly as new
        // CheckoutPromotionalItem(3).
        this(in.readInt());
    }

    public static final Parcelable.Creator<CheckoutPromotionalItem> CREATOR = new Parcelable.Creator<CheckoutPromotionalItem>() {
        @Override
        public CheckoutPromotionalItem createFromParcel(Parcel source) {
            return new CheckoutPromotionalItem(source);
        }

        @Override
        public CheckoutPromotionalItem[] newArray(int size) {
            return new CheckoutPromotionalItem[size];
        }
    };
}
