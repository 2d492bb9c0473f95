/*
 * Parcelable content module holding a regular and a mobile image, tagged with the type
 * "FLEX_IMAGE_IMAGE". writeToParcel writes the base ModuleItem fields first, then image, then
 * mobileImage. The private parcel constructor reads them back in exactly that order, and CREATOR
 * routes unparcelling through that constructor.
 */
package obvelor;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;
import app.model.parcel.ModuleParcelable;

public class DorneZoImageModule extends ModuleItem implements Parcelable {
    public static final Creator<DorneZoImageModule> CREATOR = new Creator<DorneZoImageModule>() {

        @Override
        public DorneZoImageModule createFromParcel(Parcel parcel) {
            return new DorneZoImageModule(parcel);
        }

        @Override
        public DorneZoImageModule[] newArray(int i) {
            return new DorneZoImageModule[i];
        }
    };
    public ModuleParcelable image;
    public ModuleParcelable mobileImage;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(this.image, i);
        parcel.writeParcelable(this.mobileImage, i);
    }

    public DorneZoImageModule() {
        this.moduleType = "FLEX_IMAGE_IMAGE";
    }

    private DorneZoImageModule(Parcel parcel) {
        super(parcel);
        // The type is set after super(parcel), so the fixed value is in place whatever the base
        // constructor set.
        this.moduleType = "FLEX_IMAGE_IMAGE";
        this.image = (ModuleParcelable) parcel.readParcelable(ModuleParcelable.class.getClassLoader());
        this.mobileImage = (ModuleParcelable) parcel.readParcelable(ModuleParcelable.class.getClassLoader());
    }
}
