/*
 * Parcelable arguments for the product-list analytics module, carrying one NavigationState.
 * Writing and reading go through the superclass first and then the state, and both paths set
 * moduleType and moduleId to the same value.
 */
package plp.search;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;

import com.evtetra.common.model.bo.productlist.NavigationState;

/**
 * Parameters for search presentation
 */
public class PlpAnalyticsArgs extends ModuleItem implements Parcelable {
    /**
     * Written and read as a nested Parcelable, so it may be null.
     */
    private NavigationState navigationState;

    public static final Creator<PlpAnalyticsArgs> CREATOR = new Creator<PlpAnalyticsArgs>() {
        @Override
        public PlpAnalyticsArgs createFromParcel(Parcel in) {
            return new PlpAnalyticsArgs(in);
        }

        @Override
        public PlpAnalyticsArgs[] newArray(int size) {
            return new PlpAnalyticsArgs[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel o, int i) {
        super.writeToParcel(o, i);
        // Must stay after the superclass data to match the order the parcel constructor reads.
        o.writeParcelable(navigationState, i);
    }

    public PlpAnalyticsArgs(NavigationState navigationState) {
        moduleType = "plp-analytics";
        moduleId = moduleType;
        this.navigationState = navigationState;
    }

    private PlpAnalyticsArgs(Parcel in) {
        super(in);
        moduleType = "plp-analytics";
        moduleId = moduleType;
        // Uses NavigationState's class loader so the nested parcelable can be found when it is
        // unparceled.
        navigationState = in.readParcelable(NavigationState.class.getClassLoader());
    }
}
