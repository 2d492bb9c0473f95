/*
 * Parcelable ModuleItem whose moduleType both constructors set to ON_AIR_VIDEO. The parcel
 * constructor sets it after super(in), so a restored copy carries that type whatever the parcel
 * held. writeToParcel adds nothing beyond ModuleItem's data, so writes and reads stay symmetric.
 */
package app.onair2;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;

public class BrareNoModule extends ModuleItem implements Parcelable {

    public static final Creator<BrareNoModule> CREATOR = new Creator<BrareNoModule>() {
        @Override
        public BrareNoModule createFromParcel(Parcel source) {
            return new BrareNoModule(source);
        }

        @Override
        public BrareNoModule[] newArray(int size) {
            return new BrareNoModule[size];
        }
    };

    public BrareNoModule() {
        this.moduleType = "ON_AIR_VIDEO";
    }

    private BrareNoModule(Parcel in) {
        super(in);
        this.moduleType = "ON_AIR_VIDEO";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
