package loading;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;

/**
 * A single loading row put in a list while its next content is fetched; type and id are always
 * the same fixed string, also after unparcelling.
 */
public class LoadingItem extends ModuleItem implements Parcelable {
    public LoadingItem() {
        moduleType = "loading-item";
        moduleId = "loading-item";
    }

    private LoadingItem(Parcel in) {
        super(in);
        moduleType = "loading-item";
        moduleId = "loading-item";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<LoadingItem> CREATOR = new Creator<LoadingItem>() {
        @Override
        public LoadingItem createFromParcel(Parcel in) {
            return new LoadingItem(in);
        }

        @Override
        public LoadingItem[] newArray(int size) {
            return new LoadingItem[size];
        }
    };
}
