/*
 * Parcelable content module carrying a single text item, tagged "FLEX_TEXT_FULL". writeToParcel
 * writes the base ModuleItem fields and then the text. The private constructor behind CREATOR
 * reads them in the same order, so a new field must follow the base data on both sides.
 */
package obvelor;

import android.os.Parcel;
import android.os.Parcelable;

import app.content.model.ContentItem;
import app.converter.ModuleItem;

public class ZalroRexFullModule extends ModuleItem implements Parcelable {
    public static final Creator<ZalroRexFullModule> CREATOR = new Creator<ZalroRexFullModule>() {

        @Override
        public ZalroRexFullModule createFromParcel(Parcel parcel) {
            return new ZalroRexFullModule(parcel);
        }

        @Override
        public ZalroRexFullModule[] newArray(int i) {
            return new ZalroRexFullModule[i];
        }
    };
    public ContentItem text;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(this.text, i);
    }

    public ZalroRexFullModule() {
        this.moduleType = "FLEX_TEXT_FULL";
    }

    private ZalroRexFullModule(Parcel parcel) {
        super(parcel);
        this.moduleType = "FLEX_TEXT_FULL";
        // A null text written with writeParcelable reads back as null.
        this.text = (ContentItem) parcel.readParcelable(ContentItem.class.getClassLoader());
    }
}
