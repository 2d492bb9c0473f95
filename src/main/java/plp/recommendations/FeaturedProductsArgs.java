/*
 * Holds the parcelable arguments for the featured-products module: the search term that products
 * are loaded and highlighted for, and how many product cells to show. The fields are final and set
 * either by the public constructor or by reading a parcel in the order writeToParcel wrote it.
 */
package plp.recommendations;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;

/**
 * Parameters for the featured products module on product lists
 */
public class FeaturedProductsArgs extends ModuleItem implements Parcelable {

    /**
     * Search term passed to the product loader and, lowercased, to the description highlighter in
     * RecommendationsAdapter.
     */
    public final String sourceKey;

    /**
     * Cell count returned by RecommendationsAdapter.size().
     */
    public final int itemCount;

    /**
     * Android uses this creator to rebuild instances from a parcel through the private
     * constructor.
     */
    public static final Creator<FeaturedProductsArgs> CREATOR = new Creator<FeaturedProductsArgs>() {
        @Override
        public FeaturedProductsArgs createFromParcel(Parcel in) {
            return new FeaturedProductsArgs(in);
        }

        @Override
        public FeaturedProductsArgs[] newArray(int size) {
            return new FeaturedProductsArgs[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        FeaturedProductsArgs that = (FeaturedProductsArgs) o;

        // Null-aware comparison, so two null sourceKeys count as equal.
        if (sourceKey != null ? !sourceKey.equals(that.sourceKey) : that.sourceKey != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Standard 31-multiplier mix. For example, a super hash of 1 with a null sourceKey gives
        // 31 * 1 + 0 = 31.
        result = 31 * result + (sourceKey != null ? sourceKey.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel o, int i) {
        // The superclass fields go first, then sourceKey, then itemCount; the parcel constructor
        // reads them back in the same order.
        super.writeToParcel(o, i);
        o.writeString(sourceKey);
        o.writeInt(itemCount);
    }


    public FeaturedProductsArgs(String sourceKey, int itemCount) {
        // moduleId is given the same value as moduleType.
        moduleType = "FEATURED_PRODUCTS";
        moduleId = moduleType;
        this.sourceKey = sourceKey;
        this.itemCount = itemCount;
    }

    private FeaturedProductsArgs(Parcel in) {
        // The superclass reads its fields first, which keeps the parcel position in line with
        // writeToParcel.
        super(in);
        moduleType = "FEATURED_PRODUCTS";
        sourceKey = in.readString();
        itemCount = in.readInt();
    }
}
