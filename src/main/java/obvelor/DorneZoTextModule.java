/*
 * Parcelable content module with an enabled flag, an image, a text size and a text item, tagged
 * "FLEX_IMAGE_TEXT". CREATOR unparcels through the private constructor. That constructor reads the
 * fields in the order writeToParcel writes them: base fields, flag, size, text, image.
 */
package obvelor;

import android.os.Parcel;
import android.os.Parcelable;

import app.content.model.ContentItem;
import app.converter.ModuleItem;
import app.model.parcel.ModuleParcelable;

public class DorneZoTextModule extends ModuleItem implements Parcelable {
    public static final Creator<DorneZoTextModule> CREATOR = new Creator<DorneZoTextModule>() {

        @Override
        public DorneZoTextModule createFromParcel(Parcel parcel) {
            return new DorneZoTextModule(parcel);
        }

        @Override
        public DorneZoTextModule[] newArray(int i) {
            return new DorneZoTextModule[i];
        }
    };
    public boolean enabled;
    public ModuleParcelable image;
    public float textSize;
    public ContentItem text;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // The boolean is stored as one byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true. The write order differs from the field declaration order, so any
        // change here must be mirrored in the parcel constructor.
        parcel.writeByte(this.enabled ? (byte) 1 : 0);
        parcel.writeFloat(this.textSize);
        parcel.writeParcelable(this.text, i);
        parcel.writeParcelable(this.image, i);
    }

    public DorneZoTextModule() {
        this.moduleType = "FLEX_IMAGE_TEXT";
    }

    private DorneZoTextModule(Parcel parcel) {
        super(parcel);
        this.moduleType = "FLEX_IMAGE_TEXT";
        this.enabled = parcel.readByte() != 0;
        this.textSize = parcel.readFloat();
        this.text = (ContentItem) parcel.readParcelable(ContentItem.class.getClassLoader());
        this.image = (ModuleParcelable) parcel.readParcelable(ModuleParcelable.class.getClassLoader());
    }
}
