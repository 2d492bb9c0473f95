/*
 * A Parcelable module item whose type and id are always the fixed string
 * "search-messaging-module". writeToParcel writes only the superclass state. The parcel
 * constructor restores that state through super and then sets type and id again, so they hold the
 * fixed value whatever the parcel contained.
 */
package search.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;

public class SearchMessagingModule extends ModuleItem implements Parcelable {

    public static final Creator<SearchMessagingModule> CREATOR = new Creator<SearchMessagingModule>() {
        @Override
        public SearchMessagingModule createFromParcel(Parcel in) {
            return new SearchMessagingModule( in );
        }

        @Override
        public SearchMessagingModule[] newArray(int size) {
            return new SearchMessagingModule[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public SearchMessagingModule() {
        super();
        // Both constructors assign the same fixed value, so default and parceled instances always
        // match.
        moduleType = "search-messaging-module";
        moduleId = "search-messaging-module";
    }

    private SearchMessagingModule(Parcel in) {
        super(in);
        moduleType = "search-messaging-module";
        moduleId = "search-messaging-module";
    }
}
