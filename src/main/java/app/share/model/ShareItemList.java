/*
 * Parcelable list of share entries that also carries header text, a link, tags, image and action
 * options, and two boolean flags. Equality and hashing cover the ModuleItem part and every field
 * declared here. writeToParcel and the private Parcel constructor share one order: the superclass
 * part, visible, three strings, the typed item list, the tag list, two parcelables and pinned.
 */
package app.share.model;

import android.os.Parcel;
import android.os.Parcelable;

import carousel.CarouselOptions;
import app.converter.ModuleItem;
import app.module.styled.StyledButtonModule;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ShareItemList extends ModuleItem implements Parcelable {
    /**
     * Raw ArrayLists at first; unparcelling replaces both lists with the new ones that the Parcel
     * creates.
     */
    public List<ShareItem> items = new ArrayList();
    public List<String> tags = new ArrayList();
    public boolean visible;
    public String title;
    public String subtitle;
    public String link;
    public CarouselOptions imageInfo;
    public StyledButtonModule actionInfo;
    public boolean pinned;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The superclass fields must match before the list's own fields are compared.
        if (!super.equals(o)) return false;
        ShareItemList shareItemList = (ShareItemList) o;
        if (this.visible != shareItemList.visible) return false;
        if (this.pinned != shareItemList.pinned) return false;
        if (!Objects.equals(this.title, shareItemList.title)) return false;
        if (!Objects.equals(this.subtitle, shareItemList.subtitle)) return false;
        if (!Objects.equals(this.link, shareItemList.link)) return false;
        // List equality is element by element in order, so the same items in another order are not
        // equal.
        if (!Objects.equals(this.items, shareItemList.items)) return false;
        if (!Objects.equals(this.tags, shareItemList.tags)) return false;
        if (!Objects.equals(this.imageInfo, shareItemList.imageInfo)) return false;
        return Objects.equals(this.actionInfo, shareItemList.actionInfo);
    }

    @Override
    public int hashCode() {
        // Starts from super.hashCode and adds the fields in their own order, with pinned last; a
        // null field counts as 0.
        return (31 * ((31 * ((31 * ((31 * ((31 * ((31 * ((31 * ((31 * ((31 * super.hashCode()) + (this.visible ? 1 : 0))) + (this.title != null ? this.title.hashCode() : 0))) + (this.subtitle != null ? this.subtitle.hashCode() : 0))) + (this.link != null ? this.link.hashCode() : 0))) + (this.items != null ? this.items.hashCode() : 0))) + (this.tags != null ? this.tags.hashCode() : 0))) + (this.imageInfo != null ? this.imageInfo.hashCode() : 0))) + (this.actionInfo != null ? this.actionInfo.hashCode() : 0))) + (this.pinned ? 1 : 0);
    }

    public ShareItemList() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The superclass part comes first because the constructor calls super(parcel) before
        // reading anything else.
        super.writeToParcel(parcel, flags);
        parcel.writeByte((byte) (this.visible ? 1 : 0));
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.link);
        // writeTypedList writes a length and then each ShareItem's own fields; a null list is
        // written as length -1.
        parcel.writeTypedList(this.items);
        parcel.writeStringList(this.tags);
        parcel.writeParcelable(this.imageInfo, flags);
        parcel.writeParcelable(this.actionInfo, flags);
        parcel.writeByte((byte) (this.pinned ? 1 : 0));
    }

    private ShareItemList(Parcel parcel) {
        super(parcel);
        this.visible = parcel.readByte() != 0;
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.link = parcel.readString();
        // Rebuilds each element through ShareItem.CREATOR and returns null when the list was
        // written as null.
        this.items = parcel.createTypedArrayList(ShareItem.CREATOR);
        // Reads back the list written by writeStringList, keeping null elements as null.
        this.tags = parcel.createStringArrayList();
        this.imageInfo = (CarouselOptions) parcel.readParcelable(CarouselOptions.class.getClassLoader());
        this.actionInfo = (StyledButtonModule) parcel.readParcelable(StyledButtonModule.class.getClassLoader());
        // pinned is the last value written, so it is read last.
        this.pinned = parcel.readByte() != 0;
    }

    /**
     * Android calls this to rebuild ShareItemList objects and arrays from a Parcel.
     */
    public static final Creator<ShareItemList> CREATOR = new Creator<ShareItemList>() {
        @Override
        public ShareItemList createFromParcel(Parcel parcel) {
            return new ShareItemList(parcel);
        }

        @Override
        public ShareItemList[] newArray(int size) {
            return new ShareItemList[size];
        }
    };
}
