/*
 * Parcelable content item that carries seven text fields plus a CartItem2 and a NavigationModel.
 * writeToParcel writes the base item's data first, then the seven strings in order and then the
 * two parcelables. The private Parcel constructor reads them back in exactly that order, so any
 * change to one side must be made on the other as well. Android rebuilds instances through
 * CREATOR.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.cart.CartItem2;

import app.datasource.BaseContentItem;

import navigation.NavigationModel;

public class ModuleParcelable extends BaseContentItem implements Parcelable {
    /**
     * Android finds this public static CREATOR field by name when it unparcels the class.
     */
    public static final Creator<ModuleParcelable> CREATOR = new Creator<ModuleParcelable>() {
        @Override // android.os.Parcelable.Creator
        public ModuleParcelable createFromParcel(Parcel parcel) {
            return new ModuleParcelable(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ModuleParcelable[] newArray(int size) {
            return new ModuleParcelable[size];
        }
    };
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public String sixthText;
    public String seventhText;
    public CartItem2 primaryImage;
    public NavigationModel secondaryImage;

    @Override // android.os.Parcelable
    public int describeContents() {
        // 0 declares that the contents hold no file descriptors.
        return 0;
    }

    @Override // BaseContentItem, android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Base-class data goes first; super(in) in the Parcel constructor consumes it before the
        // strings are read.
        super.writeToParcel(parcel, i);
        parcel.writeString(this.firstText);
        parcel.writeString(this.secondText);
        parcel.writeString(this.thirdText);
        parcel.writeString(this.fourthText);
        parcel.writeString(this.fifthText);
        parcel.writeString(this.sixthText);
        parcel.writeString(this.seventhText);
        // writeParcelable records the class name along with the data, and a null value reads back
        // as null.
        parcel.writeParcelable(this.primaryImage, i);
        parcel.writeParcelable(this.secondaryImage, i);
    }

    /**
     * Every field added here starts null; the caller fills the fields after construction.
     */
    public ModuleParcelable(String moduleId) {
        super(moduleId);
    }

    private ModuleParcelable(Parcel in) {
        super(in);
        this.firstText = in.readString();
        this.secondText = in.readString();
        this.thirdText = in.readString();
        this.fourthText = in.readString();
        this.fifthText = in.readString();
        this.sixthText = in.readString();
        this.seventhText = in.readString();
        // The class loaders of the declared types let readParcelable resolve the class names that
        // were written.
        this.primaryImage = (CartItem2) in.readParcelable(CartItem2.class.getClassLoader());
        this.secondaryImage = (NavigationModel) in.readParcelable(NavigationModel.class.getClassLoader());
    }
}
