/*
 * Parcelable module item that carries a search query, a category and the term originally typed.
 * Both constructors fix moduleType and moduleId to "search-preload". writeToParcel writes the
 * superclass fields first, then query, category and originalTerm. The Parcel constructor reads
 * them back in that same order, so changing the order of either method breaks restoring a saved
 * item. Equality and hashCode also include the superclass's own equality and hash.
 */
package search.preload;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;

public class SearchPreloadParams extends ModuleItem implements Parcelable {
    /**
     * Used by Android to rebuild instances from a Parcel through the private Parcel constructor.
     */
    public static final Creator<SearchPreloadParams> CREATOR = new Creator<SearchPreloadParams>() {
        @Override
        public SearchPreloadParams createFromParcel(Parcel in) {
            return new SearchPreloadParams(in);
        }

        @Override
        public SearchPreloadParams[] newArray(int size) {
            return new SearchPreloadParams[size];
        }
    };
    private final String query;
    private final String category;
    private final String originalTerm;

    public String getCategory() {
        return category;
    }

    public String getOriginalTerm() {
        return originalTerm;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    public String getQuery() {
        return query;
    }

    /**
     * The query is dereferenced here and in hashCode; category and originalTerm may be null and
     * are compared null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SearchPreloadParams that = (SearchPreloadParams) o;

        if (!query.equals(that.query)) return false;
        if (category != null ? !category.equals(that.category) : that.category != null) return false;
        return originalTerm != null ? originalTerm.equals(that.originalTerm) : that.originalTerm == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + query.hashCode();
        result = 31 * result + (category != null ? category.hashCode() : 0);
        result = 31 * result + (originalTerm != null ? originalTerm.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This order must match the readString calls in the Parcel constructor exactly.
        dest.writeString(query);
        dest.writeString(category);
        dest.writeString(originalTerm);
    }

    public SearchPreloadParams(String query, String category, String originalTerm) {
        this.moduleType = "search-preload";
        this.moduleId = "search-preload";
        this.query = query;
        this.category = category;
        this.originalTerm = originalTerm;
    }

    private SearchPreloadParams(Parcel in) {
        super(in);
        // Set after super(in), so restored items carry these values whatever the superclass
        // constructor assigned.
        this.moduleType = "search-preload";
        this.moduleId = "search-preload";
        this.query = in.readString();
        this.category = in.readString();
        this.originalTerm = in.readString();
    }
}
