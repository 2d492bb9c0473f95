/*
 * A parcelable checkout module for one cart line item, holding the item, its stock state, the
 * quantity and a visibility flag. Only quantity is final. lineItem, inStock and visible can be
 * changed after construction, and all four fields take part in equals, hashCode and parcelling. An
 * instance changed while it sits in a hash-based collection will therefore hash differently.
 */
package app.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import checkout.modules2.CheckoutModule;

import com.evtetra.models.bo.checkout.LineItemBO;

public class CheckoutInStockItem extends CheckoutModule {

    public LineItemBO lineItem;
    public boolean inStock;
    public final int quantity;
    /**
     * Always starts true for a new instance; the constructor never sets it, but a restored
     * instance takes the value that was written to the parcel.
     */
    public boolean visible = true;

    public CheckoutInStockItem(LineItemBO lineItem, boolean inStock, int quantity) {
        super("CHECKOUT_SHOPPING_CART_IN_STOCK_ITEM_MODULE_IDENTIFIER");
        this.lineItem = lineItem;
        this.inStock = inStock;
        this.quantity = quantity;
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
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        CheckoutInStockItem that = (CheckoutInStockItem) o;

        if (inStock != that.inStock) {
            return false;
        }
        if (visible != that.visible) {
            return false;
        }
        if (quantity != that.quantity) {
            return false;
        }
        // A null lineItem equals only another null lineItem.
        return lineItem != null ? lineItem.equals(that.lineItem) : that.lineItem == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (lineItem != null ? lineItem.hashCode() : 0);
        result = 31 * result + (inStock ? 1 : 0);
        result = 31 * result + (visible ? 1 : 0);
        result = 31 * result + quantity;
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The item is read back with LineItemBO's class loader, so the stored object must be a
        // LineItemBO or a subtype that loader can reach.
        dest.writeParcelable(this.lineItem, flags);
        // Booleans are stored as one byte each, 1 or 0. The reader treats any nonzero byte as
        // true.
        dest.writeByte((byte) (this.inStock ? 1 : 0));
        dest.writeByte((byte) (this.visible ? 1 : 0));
        dest.writeInt(this.quantity);
    }

    protected CheckoutInStockItem(Parcel in) {
        super(in);
        // The read order (item, inStock, visible, quantity) must match the write order above.
        this.lineItem = in.readParcelable(LineItemBO.class.getClassLoader());
        this.inStock = in.readByte() != 0;
        this.visible = in.readByte() != 0;
        this.quantity = in.readInt();
    }

    public static final Parcelable.Creator<CheckoutInStockItem> CREATOR = new Parcelable.Creator<CheckoutInStockItem>() {
        @Override
        public CheckoutInStockItem createFromParcel(Parcel source) {
            return new CheckoutInStockItem(source);
        }

        @Override
        public CheckoutInStockItem[] newArray(int size) {
            return new CheckoutInStockItem[size];
        }
    };
}
