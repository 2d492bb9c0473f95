/*
 * Holds a static product listing module: the listing id, the sort key, an optional label and the
 * entries to show. Both constructors fix moduleType to PRODUCT_LISTING_STATIC. It is Parcelable,
 * writing the ModuleItem state and then its own fields, and the parcel constructor reads them back
 * in the same order. Equality and hash cover the inherited state plus all four fields.
 */
package app.plp.module;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;

import java.util.ArrayList;
import java.util.List;

public class ProductListingData extends ModuleItem implements Parcelable {
    public final List<ModuleEntry> items;
    public final String listingId;
    public final String sortKey;

    public String label;

    /**
     * A static listing of the given entries, e.g. a search's spotlight products.
     */
    public ProductListingData(String listingId, String sortKey, List<ModuleEntry> items) {
        moduleType = "PRODUCT_LISTING_STATIC";
        this.listingId = listingId;
        this.sortKey = sortKey;
        this.items = items;
    }

    protected ProductListingData(Parcel in) {
        super(in);
        moduleType = "PRODUCT_LISTING_STATIC";
        listingId = in.readString();
        sortKey = in.readString();
        label = in.readString();

        // Only the count of entries is parcelled. For 3 written entries, this adds 3 new
        // ModuleEntry objects whose item and metadata are null, so a restored listing keeps the
        // size but not the content of the original.
        int size = in.readInt();
        items = new ArrayList<>(size);

        for (int i = 0; i < size; i++) {
            items.add(new ModuleEntry());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in the parcel constructor: parent state, listingId,
        // sortKey, label, then the entry count.
        super.writeToParcel(dest, flags);
        dest.writeString(listingId);
        dest.writeString(sortKey);
        dest.writeString(label);
        dest.writeInt(items.size());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    public static final Creator<ProductListingData> CREATOR = new Creator<ProductListingData>() {
        @Override
        public ProductListingData createFromParcel(Parcel in) {
            return new ProductListingData(in);
        }

        @Override
        public ProductListingData[] newArray(int size) {
            return new ProductListingData[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        ProductListingData that = (ProductListingData) o;

        if (items != null ? !items.equals(that.items) : that.items != null) return false;
        if (label != null ? !label.equals(that.label) : that.label != null) return false;
        if (sortKey != null ? !sortKey.equals(that.sortKey) : that.sortKey != null) return false;
        return listingId != null ? listingId.equals(that.listingId) : that.listingId == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (items != null ? items.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (listingId != null ? listingId.hashCode() : 0);
        result = 31 * result + (sortKey != null ? sortKey.hashCode() : 0);
        return result;
    }
}
