/*
 * Parcelable model for the flex text-text module holding a title and a body ContentItem. Both
 * constructors set moduleType, and the parcel constructor reads fields in the exact order
 * writeToParcel writes them: superclass state first, then title, then body.
 */
package app.zalrorex;

import android.os.Parcel;
import android.os.Parcelable;

import app.content.model.ContentItem;
import app.converter.ModuleItem;

public class ZalroRexData extends ModuleItem implements Parcelable {
    public ContentItem titleText;
    public ContentItem bodyText;

    public ZalroRexData() {
        moduleType = "FLEX_TEXT_TEXT";
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.titleText, flags);
        dest.writeParcelable(this.bodyText, flags);
    }

    protected ZalroRexData(Parcel in) {
        super(in);
        // Set again here because this path does not run the no-argument constructor.
        moduleType = "FLEX_TEXT_TEXT";
        this.titleText = in.readParcelable(ContentItem.class.getClassLoader());
        this.bodyText = in.readParcelable(ContentItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<ZalroRexData> CREATOR = new Parcelable.Creator<ZalroRexData>() {
        @Override
        public ZalroRexData createFromParcel(Parcel source) {
            return new ZalroRexData(source);
        }

        @Override
        public ZalroRexData[] newArray(int size) {
            return new ZalroRexData[size];
        }
    };
}
