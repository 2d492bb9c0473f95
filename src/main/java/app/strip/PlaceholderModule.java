/*
 * Parcelable module item whose type and id are both fixed to "strip-placeholder-view", however it
 * was built.
 */
package app.strip;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;

public class PlaceholderModule extends ModuleItem implements Parcelable {
    public PlaceholderModule() {
        moduleType = "strip-placeholder-view";
        moduleId = "strip-placeholder-view";
    }

    /**
     * The superclass reads the parcel first, then the type and id are set again. Any values read
     * from the parcel for these two fields are replaced.
     */
    private PlaceholderModule(Parcel in) {
        super(in);
        moduleType = "strip-placeholder-view";
        moduleId = "strip-placeholder-view";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only what the superclass writes, so the parcel constructor has nothing extra to read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<PlaceholderModule> CREATOR = new Creator<PlaceholderModule>() {
        @Override
        public PlaceholderModule createFromParcel(Parcel in) {
            return new PlaceholderModule(in);
        }

        @Override
        public PlaceholderModule[] newArray(int size) {
            return new PlaceholderModule[size];
        }
    };
}
