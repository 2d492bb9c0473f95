/*
 * Parcelable list item that always identifies itself as the plp-header module, since both
 * constructors set moduleType and moduleId to that same value. Parcelling is left entirely to
 * ModuleItem, and CREATOR rebuilds items through the private Parcel constructor.
 */
package app.breadcrumb;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;

public class HeaderModule extends ModuleItem implements Parcelable {
    public static final Parcelable.Creator<HeaderModule> CREATOR = new Parcelable.Creator<HeaderModule>() {
        @Override
        public HeaderModule createFromParcel(Parcel source) {
            return new HeaderModule(source);
        }

        @Override
        public HeaderModule[] newArray(int size) {
            return new HeaderModule[size];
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

    public HeaderModule() {
        this.moduleType = "plp-header";
        this.moduleId = moduleType;
    }

    private HeaderModule(Parcel in) {
        // Type and id are set after super(in), so they override whatever ModuleItem read from the
        // parcel.
        super(in);
        this.moduleType = "plp-header";
        this.moduleId = moduleType;
    }
}
