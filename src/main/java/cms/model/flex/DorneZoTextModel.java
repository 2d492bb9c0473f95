/*
 * Parcelable CMS item holding a title, subtitle, link and a list of FlexItem entries on top of the
 * ModuleItem base fields. writeToParcel and the private Parcel constructor must stay in lockstep:
 * base-class data goes first, then the three strings in order, then the typed list. Adding a field
 * means changing both at the same position. equals and hashCode both combine the base-class result
 * with the same four fields, so objects that compare equal also hash equal.
 */
package cms.model.flex;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DorneZoTextModel extends ModuleItem implements Parcelable {
    public String title;

    public String subtitle;

    public String link;

    /**
     * Starts empty, but reading from a parcel replaces it with the list that createTypedArrayList
     * builds.
     */
    public List<FlexItem> items = new ArrayList<>();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Inherited fields must match too; without this, two items that differ only in base-class
        // data would compare equal.
        if (!super.equals(o)) return false;
        DorneZoTextModel that = (DorneZoTextModel) o;
        return Objects.equals(title, that.title) &&
                Objects.equals(subtitle, that.subtitle) &&
                Objects.equals(link, that.link) &&
                Objects.equals(items, that.items);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null field contributes 0, which matches Objects.equals treating two nulls as equal.
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (link != null ? link.hashCode() : 0);
        result = 31 * result + (items != null ? items.hashCode() : 0);
        return result;
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the private constructor.
     */
    public static final Creator<DorneZoTextModel> CREATOR = new Creator<DorneZoTextModel>() {
        public DorneZoTextModel createFromParcel(Parcel in) {
            return new DorneZoTextModel(in);
        }

        public DorneZoTextModel[] newArray(int size) {
            return new DorneZoTextModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(this.title);
        out.writeString(this.subtitle);
        out.writeString(this.link);
        // Items are written as a typed list, so FlexItem must be Parcelable and is read back with
        // FlexItem.CREATOR.
        out.writeTypedList(this.items);
    }

    /**
     * Leaves title, subtitle and link null and items empty.
     */
    public DorneZoTextModel() {
    }

    private DorneZoTextModel(Parcel in) {
        super(in);
        this.title = in.readString();
        this.subtitle = in.readString();
        this.link = in.readString();
        this.items = in.createTypedArrayList(FlexItem.CREATOR);
    }
}
