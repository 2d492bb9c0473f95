package app.datasource;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the parcelable content items a module binds: it carries the item's id, which goes into
 * the parcel before the fields of the subclass.
 */
public abstract class BaseContentItem implements Parcelable {
    public final String id;

    protected BaseContentItem(String id) {
        this.id = id;
    }

    protected BaseContentItem(Parcel in) {
        this.id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
    }
}
