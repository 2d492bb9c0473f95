/*
 * Parcelable value object for one share entry with field-by-field equality. writeToParcel and the
 * private Parcel constructor use the same order: three strings, the enabled byte, the icon
 * parcelable, the tag and the extra parcelable.
 */
package app.share.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.cart.CartItem2;
import navigation.NavigationModel;

import java.util.Objects;

public class ShareItem implements Parcelable {
    /**
     * The strings start as empty, but the Parcel constructor can set them to null when null was
     * written.
     */
    public String name = "";
    public String label = "";
    public String description = "";
    public boolean enabled;
    public CartItem2 icon;
    public String tag;
    public NavigationModel extra;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShareItem shareItem = (ShareItem) o;
        if (!Objects.equals(this.name, shareItem.name)) return false;
        if (!Objects.equals(this.label, shareItem.label)) return false;
        if (!Objects.equals(this.description, shareItem.description)) return false;
        // The primitive flag is compared by value, and the other fields through null-safe
        // Objects.equals.
        if (this.enabled != shareItem.enabled) return false;
        if (!Objects.equals(this.icon, shareItem.icon)) return false;
        if (!Objects.equals(this.tag, shareItem.tag)) return false;
        return Objects.equals(this.extra, shareItem.extra);
    }

    @Override
    public int hashCode() {
        // Covers every field that equals compares, with null as 0 and enabled as 1 or 0.
        return (31 * ((31 * ((31 * ((31 * ((31 * ((31 * ((this.name != null ? this.name.hashCode() : 0) + 0)) + (this.label != null ? this.label.hashCode() : 0))) + (this.description != null ? this.description.hashCode() : 0))) + (this.enabled ? 1 : 0))) + (this.icon != null ? this.icon.hashCode() : 0))) + (this.tag != null ? this.tag.hashCode() : 0))) + (this.extra != null ? this.extra.hashCode() : 0);
    }

    public ShareItem() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.label);
        parcel.writeString(this.description);
        // The boolean is stored as one byte, 1 or 0, and read back as true for any nonzero byte.
        parcel.writeByte((byte) (this.enabled ? 1 : 0));
        // A null icon is written as null, and readParcelable gives null back.
        parcel.writeParcelable(this.icon, flags);
        parcel.writeString(this.tag);
        parcel.writeParcelable(this.extra, flags);
    }

    private ShareItem(Parcel parcel) {
        this.name = parcel.readString();
        this.label = parcel.readString();
        this.description = parcel.readString();
        this.enabled = parcel.readByte() != 0;
        // Each parcelable is read with its own class's loader so that the concrete type can be
        // resolved.
        this.icon = (CartItem2) parcel.readParcelable(CartItem2.class.getClassLoader());
        this.tag = parcel.readString();
        this.extra = (NavigationModel) parcel.readParcelable(NavigationModel.class.getClassLoader());
    }

    /**
     * Android calls this to rebuild ShareItem objects and arrays from a Parcel, and ShareItemList
     * uses it for its item list.
     */
    public static final Creator<ShareItem> CREATOR = new Creator<ShareItem>() {
        @Override
        public ShareItem createFromParcel(Parcel parcel) {
            return new ShareItem(parcel);
        }

        @Override
        public ShareItem[] newArray(int size) {
            return new ShareItem[size];
        }
    };
}
