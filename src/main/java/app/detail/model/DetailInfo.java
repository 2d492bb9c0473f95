/*
 * Parcelable detail model whose value equality covers the superclass state and most of its own
 * fields. writeToParcel and the private Parcel constructor must keep one order: the ModuleItem
 * part first, then the strings, the two parcelables, count, the entry count, footer, kind and
 * three tri-state flags. The nullable Boolean flags are encoded as -1, 0 or 1 and decoded by
 * readTriState. Entries do not survive a parcel round trip with their contents: only their number
 * is carried, and the same number of blank StatusInfo objects comes back.
 */
package app.detail.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import carousel.CarouselOptions;
import app.converter.ModuleItem;
import app.module.styled.StyledButtonModule;

public class DetailInfo extends ModuleItem implements Parcelable {
    public String code;
    /**
     * Uses a raw ArrayList. After unparcelling, the list holds blank StatusInfo objects, one for
     * each entry written.
     */
    public List<StatusInfo> entries = new ArrayList();
    public String headline = "";
    public String caption = "";
    public String url;
    public String thumbnail;
    public StyledButtonModule payload;
    public CarouselOptions meta;
    public String footer;
    /**
     * The three flags are nullable Booleans, and null survives parcelling as -1.
     */
    public Boolean flagA = false;
    public String kind = "";
    public Boolean flagB = false;
    public Boolean flagC = false;
    public int count;

    // Reads a nullable Boolean written as -1 (null), 0 (false) or 1 (true).
    private Boolean readTriState(Parcel parcel) {
        int value = parcel.readInt();
        // Any value other than 0 or 1 yields null, which covers the -1 written for a null flag.
        switch(value) {
            case 0:
                return false;
            case 1:
                return true;
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The superclass state has to match before any field of this class is compared.
        if (!super.equals(o)) return false;
        DetailInfo entity = (DetailInfo) o;
        // count is compared neither here nor in hashCode, so objects that differ only in count are
        // equal and share a hash.
        if (!Objects.equals(this.entries, entity.entries)) return false;
        if (!Objects.equals(this.code, entity.code)) return false;
        if (!Objects.equals(this.headline, entity.headline)) return false;
        if (!Objects.equals(this.caption, entity.caption)) return false;
        if (!Objects.equals(this.url, entity.url)) return false;
        if (!Objects.equals(this.thumbnail, entity.thumbnail)) return false;
        if (!Objects.equals(this.meta, entity.meta)) return false;
        if (!Objects.equals(this.footer, entity.footer)) return false;
        if (!Objects.equals(this.flagA, entity.flagA)) return false;
        if (!Objects.equals(this.flagB, entity.flagB)) return false;
        if (!Objects.equals(this.kind, entity.kind)) return false;
        if (!Objects.equals(this.flagC, entity.flagC)) return false;
        return Objects.equals(this.payload, entity.payload);
    }

    @Override
    public int hashCode() {
        // Folds each field into a running total times 31, starting from super.hashCode and
        // counting a null field as 0.
        return (31 * ((31 * ((31 * ((31 * ((31 * ((31 * ((31 * ((31 * ((31 * ((31 * ((31 * ((31 * ((31 * super.hashCode()) + (this.entries != null ? this.entries.hashCode() : 0))) + (this.code != null ? this.code.hashCode() : 0))) + (this.headline != null ? this.headline.hashCode() : 0))) + (this.caption != null ? this.caption.hashCode() : 0))) + (this.url != null ? this.url.hashCode() : 0))) + (this.thumbnail != null ? this.thumbnail.hashCode() : 0))) + (this.payload != null ? this.payload.hashCode() : 0))) + (this.meta != null ? this.meta.hashCode() : 0))) + (this.footer != null ? this.footer.hashCode() : 0))) + (this.flagA != null ? this.flagA.hashCode() : 0))) + (this.flagB != null ? this.flagB.hashCode() : 0))) + (this.kind != null ? this.kind.hashCode() : 0))) + (this.flagC != null ? this.flagC.hashCode() : 0);
    }

    public DetailInfo() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Written first so that it lines up with super(parcel), which the constructor reads first.
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.code);
        parcel.writeString(this.headline);
        parcel.writeString(this.caption);
        parcel.writeString(this.url);
        parcel.writeString(this.thumbnail);
        parcel.writeParcelable(this.payload, flags);
        parcel.writeParcelable(this.meta, flags);
        // count precedes the entry size, and the constructor reads them in that order.
        parcel.writeInt(this.count);
        // Only the number of entries is written; they are restored as empty instances.
        parcel.writeInt(this.entries.size());
        parcel.writeString(this.footer);
        parcel.writeString(this.kind);
        parcel.writeInt(this.flagA == null ? -1 : this.flagA ? 1 : 0);
        parcel.writeInt(this.flagB == null ? -1 : this.flagB ? 1 : 0);
        parcel.writeInt(this.flagC == null ? -1 : this.flagC ? 1 : 0);
    }

    private DetailInfo(Parcel parcel) {
        super(parcel);
        this.flagA = false;
        this.kind = "";
        this.flagB = false;
        this.flagC = false;
        this.code = parcel.readString();
        this.headline = parcel.readString();
        this.caption = parcel.readString();
        this.url = parcel.readString();
        this.thumbnail = parcel.readString();
        this.payload = (StyledButtonModule) parcel.readParcelable(StyledButtonModule.class.getClassLoader());
        this.meta = (CarouselOptions) parcel.readParcelable(CarouselOptions.class.getClassLoader());
        this.count = parcel.readInt();
        // For example, a list of 3 entries is written as 3 and restored as 3 new StatusInfo
        // objects with all fields at their defaults.
        int size = parcel.readInt();
        for(int index = 0; index < size; index++) {
            this.entries.add(new StatusInfo());
        }

        this.footer = parcel.readString();
        this.kind = parcel.readString();
        // Read as flagA, flagB, flagC, the same order in which they are written.
        this.flagA = readTriState(parcel);
        this.flagB = readTriState(parcel);
        this.flagC = readTriState(parcel);
    }

    /**
     * Android calls this to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<DetailInfo> CREATOR = new Creator<DetailInfo>() {
        @Override
        public DetailInfo createFromParcel(Parcel parcel) {
            return new DetailInfo(parcel);
        }

        @Override
        public DetailInfo[] newArray(int size) {
            return new DetailInfo[size];
        }
    };
}
