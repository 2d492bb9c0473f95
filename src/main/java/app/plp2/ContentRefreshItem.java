/*
 * Parcelable list item whose type and id are both fixed to PLP_CONTENT_REFRESH, so every instance
 * fills the same module slot. Parcelling is left to ModuleItem, and the Parcel constructor
 * reapplies the fixed values after super(in) so a restored item keeps them.
 */
package app.plp2;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;

public class ContentRefreshItem extends ModuleItem implements Parcelable {

    public static final Creator<ContentRefreshItem> CREATOR = new Creator<ContentRefreshItem>() {
        @Override
        public ContentRefreshItem createFromParcel(Parcel source) {
            return new ContentRefreshItem(source);
        }

        @Override
        public ContentRefreshItem[] newArray(int size) {
            return new ContentRefreshItem[size];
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

    public ContentRefreshItem() {
        this.moduleType = "PLP_CONTENT_REFRESH";
        this.moduleId = "PLP_CONTENT_REFRESH";
    }

    private ContentRefreshItem(Parcel in) {
        super(in);
        this.moduleType = "PLP_CONTENT_REFRESH";
        this.moduleId = "PLP_CONTENT_REFRESH";
    }
}
