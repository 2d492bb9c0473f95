/*
 * Immutable order-review row showing a bill amount as preformatted text, with highlight and
 * show-details flags and an item count. It is built once through its constructor or restored from
 * a Parcel. Equality covers the four fields on top of OrderReviewModule.
 */
package checkout.modules2;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtetra.common.utils.ParcelableUtils;

public class BillAmountModule extends OrderReviewModule {
    public static final Parcelable.Creator<BillAmountModule> CREATOR = new Parcelable.Creator<BillAmountModule>() {
        @Override
        public BillAmountModule createFromParcel(Parcel parcel) {
            return new BillAmountModule(parcel);
        }

        @Override
        public BillAmountModule[] newArray(int i) {
            return new BillAmountModule[i];
        }
    };
    /**
     * amountText is the only field that may be null; equals and hashCode both check it before use.
     */
    public final String amountText;
    public final boolean highlighted;
    public final boolean showDetails;
    public final int itemCount;

    public BillAmountModule(String amountText, boolean highlighted, boolean showDetails, int itemCount) {
        super("CHECKOUT_ORDER_REVIEW_BILL_AMOUNT_MODULE_IDENTIFIER");
        this.amountText = amountText;
        this.highlighted = highlighted;
        this.showDetails = showDetails;
        this.itemCount = itemCount;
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
            BillAmountModule other = (BillAmountModule) o;
            if (highlighted != other.highlighted) {
                return false;
            }
            if (showDetails != other.showDetails) {
                return false;
            }
            if (itemCount != other.itemCount) {
                return false;
            }
            // amountText is compared last with a null-safe check: two null texts count as equal,
            // and a null never equals a non-null text.
            String text = amountText;
            String otherText = other.amountText;
            if (text != null) {
                return text.equals(otherText);
            }
            if (otherText == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = super.hashCode() * 31;
        String text = amountText;
        // For a null amountText, highlighted true, showDetails false and itemCount 2, the running
        // value is multiplied by 31 before each step, adding 0, then 1, then 0, then 2.
        return (((i + (text != null ? text.hashCode() : 0)) * 31 + (highlighted ? 1 : 0)) * 31 + (showDetails ? 1 : 0))
                * 31 + itemCount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        ParcelableUtils.writeString(amountText, parcel);
        // Booleans go out as whole ints here, not bytes, so the reader must use readInt; any
        // stored value other than 1 reads back as false.
        parcel.writeInt(highlighted ? 1 : 0);
        parcel.writeInt(showDetails ? 1 : 0);
        parcel.writeInt(itemCount);
    }

    protected BillAmountModule(Parcel parcel) {
        super(parcel);
        amountText = ParcelableUtils.readString(parcel);
        highlighted = parcel.readInt() == 1;
        showDetails = parcel.readInt() == 1;
        itemCount = parcel.readInt();
    }
}
