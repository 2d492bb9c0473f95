/*
 * Immutable module item holding the history row count and whether the host needs a refresh on the
 * next attach, made Parcelable so it can be saved and restored. Both constructors set moduleType
 * to the history constant; writeToParcel writes the base fields first, then the count and the
 * flag, and the Parcel constructor reads them back in that order.
 */
package app.recentsearch;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;

public class SearchHistoryState extends ModuleItem implements Parcelable {

    public final int itemCount;
    public final boolean refreshRequired;

    public static final Parcelable.Creator<SearchHistoryState> CREATOR = new Parcelable.Creator<SearchHistoryState>() {

        @Override
        public SearchHistoryState createFromParcel(Parcel parcel) {
            return new SearchHistoryState(parcel);
        }

        @Override
        public SearchHistoryState[] newArray(int size) {
            return new SearchHistoryState[size];
        }
    };

    private static final String HISTORY_ITEM = "SEARCH_HISTORY";


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(itemCount);
        // The boolean goes out as a byte, 1 for true and 0 for false; reading treats any nonzero
        // byte as true.
        parcel.writeByte((byte) (refreshRequired ? 1 : 0));
    }

    public SearchHistoryState(int itemCount, boolean refreshRequired) {
        this.moduleType = HISTORY_ITEM;
        this.moduleId = HISTORY_ITEM;
        this.itemCount = itemCount;
        this.refreshRequired = refreshRequired;
    }

    private SearchHistoryState(Parcel in) {
        super(in);
        // Only moduleType is reset after super(in); moduleId keeps whatever the base class read
        // from the parcel.
        moduleType = HISTORY_ITEM;
        itemCount = in.readInt();
        refreshRequired = in.readByte() != 0;
    }
}
