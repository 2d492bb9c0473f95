/*
 * Module item for the on-air slot, with type and id fixed to the same constant. It adds no fields,
 * so parcelling reuses ModuleItem's three fields. Its own CREATOR restores this subclass rather
 * than a plain ModuleItem. Because equals compares classes, it never equals a base ModuleItem
 * holding the same values.
 */
package app.onair3;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;

public class OnAirPlaceholderItem extends ModuleItem implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public OnAirPlaceholderItem() {
        this.moduleType = "ON-AIR-PLACEHOLDER";
        this.moduleId = "ON-AIR-PLACEHOLDER";
    }

    private OnAirPlaceholderItem(Parcel parcel) {
        super(parcel);
    }

    public static final Parcelable.Creator<OnAirPlaceholderItem> CREATOR = new Parcelable.Creator<OnAirPlaceholderItem>() {
        @Override
        public OnAirPlaceholderItem createFromParcel( Parcel parcel) {
            return new OnAirPlaceholderItem(parcel);
        }

        @Override
        public OnAirPlaceholderItem[] newArray(int size) {
            return new OnAirPlaceholderItem[size];
        }
    };
}
