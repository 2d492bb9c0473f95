package community;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;

/**
 * The community widget of the community page, shown above the on-air widgets.
 */
public class CommunityModule extends ModuleItem implements Parcelable {

    public CommunityModule() {
        this.moduleType = "COMMUNITY";
        this.moduleId = "COMMUNITY";
    }

    private CommunityModule(Parcel parcel) {
        super(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<CommunityModule> CREATOR = new Parcelable.Creator<CommunityModule>() {
        @Override
        public CommunityModule createFromParcel(Parcel parcel) {
            return new CommunityModule(parcel);
        }

        @Override
        public CommunityModule[] newArray(int size) {
            return new CommunityModule[size];
        }
    };
}
