/*
 * Holds the parcelable state of a predefined product listing module: the navigation state, the
 * pageIndex int, the search term, the category id and the sort order, written after the ModuleItem
 * data. Restoring goes through CREATOR and the Parcel constructor, which must read the fields in
 * exactly the order writeToParcel writes them.
 */
package app.plp4;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;

import com.evtetra.common.model.bo.productlist.NavigationState;

public class PlpListingState extends ModuleItem implements Parcelable {

    public final NavigationState navigationState;
    public final int pageIndex;
    public final String searchTerm;
    public final String categoryId;
    public final String sortOrder;

    public PlpListingState(Parcel in) {
        super(in);
        // Assigned after super(in), so moduleType ends up as this value whatever the parent read
        // from the parcel.
        moduleType = "PRODUCT_PREDEFINED_LISTING";
        navigationState = in.readParcelable(NavigationState.class.getClassLoader());
        pageIndex = in.readInt();
        searchTerm = in.readString();
        categoryId = in.readString();
        sortOrder = in.readString();
    }

    public static final Creator<PlpListingState> CREATOR = new Creator<PlpListingState>() {
        @Override
        public PlpListingState createFromParcel(Parcel in) {
            return new PlpListingState(in);
        }

        @Override
        public PlpListingState[] newArray(int size) {
            return new PlpListingState[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent data is written first, matching super(in), which reads it first when
        // restoring.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(navigationState, flags);
        dest.writeInt(pageIndex);
        dest.writeString(searchTerm);
        dest.writeString(categoryId);
        dest.writeString(sortOrder);
    }
}
