package brand;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;

/**
 * The brand module of a search: the term it was found for and how many products it shows.
 */
public class BrandModule extends ModuleItem implements Parcelable {
    public final String query;
    public final int itemCount;

    public BrandModule(String query, int itemCount) {
        moduleType = "BRAND_MODULE";
        moduleId = moduleType;
        this.query = query;
        this.itemCount = itemCount;
    }

    private BrandModule(Parcel in) {
        super(in);
        moduleType = "BRAND_MODULE";
        query = in.readString();
        itemCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(query);
        dest.writeInt(itemCount);
    }

    public static final Creator<BrandModule> CREATOR = new Creator<BrandModule>() {
        @Override
        public BrandModule createFromParcel(Parcel in) {
            return new BrandModule(in);
        }

        @Override
        public BrandModule[] newArray(int size) {
            return new BrandModule[size];
        }
    };
}
