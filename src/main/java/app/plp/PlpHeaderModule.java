/*
 * Module item for the listing header that round-trips through a Parcel, storing only the base
 * ModuleItem state, with its type and id fixed to one constant.
 */
package app.plp;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;

public class PlpHeaderModule extends ModuleItem implements Parcelable {

    public static final Parcelable.Creator<PlpHeaderModule> CREATOR = new Parcelable.Creator<PlpHeaderModule>() {
        @Override
        public PlpHeaderModule createFromParcel(Parcel source) {
            return new PlpHeaderModule(source);
        }

        @Override
        public PlpHeaderModule[] newArray(int size) {
            return new PlpHeaderModule[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes nothing beyond the superclass fields, so unparceling takes the type and id back
        // from the constructor's constants.
        super.writeToParcel(dest, flags);
    }

    public PlpHeaderModule() {
        super();

        this.moduleType = "PLP-HEADER";
        this.moduleId = "PLP-HEADER";
    }

    private PlpHeaderModule(Parcel source) {
        super(source);

        moduleType = "PLP-HEADER";
        moduleId = "PLP-HEADER";
    }
}
