/*
 * Describes a checkout section header as a module carrying a section id, a count, and title and
 * subtitle text. Instances compare and hash by the parent's state plus their own fields.
 * writeToParcel and the Parcel constructor move sectionId, count, title and subtitle after the
 * parent's data in the same order.
 */
package checkout.modules;

import android.os.Parcel;
import android.os.Parcelable;

import checkout.modules2.CheckoutModule;
import com.evtetra.common.utils.ParcelableUtils;

import java.util.Objects;

public class CommonHeaderSectionModel extends CheckoutModule {

    /**
     * Final, so it is fixed at construction and restored only by the Parcel constructor.
     */
    public final int sectionId;
    public int count;
    public String description = "";
    public final String title;
    /**
     * Has no initializer, so it stays null until a caller assigns it; equals and hashCode both
     * accept null here.
     */
    public String subtitle;

    public CommonHeaderSectionModel(int titleResId) {
        // Delegates with a count of -1 and an empty string for the remaining settings.
        this(titleResId, -1, "");
    }

    public CommonHeaderSectionModel(int titleResId, int count,String description) {
        super("CHECKOUT_COMMON_HEADER_SECTION_ITEM_MODULE_IDENTIFIER");
        this.sectionId = titleResId;
        this.count = count;
        this.title = description;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommonHeaderSectionModel)) return false;
        if (!super.equals(o)) return false;

        CommonHeaderSectionModel that = (CommonHeaderSectionModel) o;

        if (sectionId != that.sectionId) return false;
        if (count != that.count) return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        // Objects.equals is null-safe, so two null subtitles compare equal.
        if (!Objects.equals(subtitle, that.subtitle)) return false;
        return title != null ? title.equals(that.title) : that.title == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + sectionId;
        result = 31 * result + count;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The Parcel constructor reads these four values back after the parent's part, in exactly
        // this order.
        dest.writeInt(this.sectionId);
        dest.writeInt(this.count);
        ParcelableUtils.writeString(this.title, dest);
        ParcelableUtils.writeString(this.subtitle, dest);
    }

    protected CommonHeaderSectionModel(Parcel in) {
        super(in);
        this.sectionId = in.readInt();
        this.count = in.readInt();
        this.title = ParcelableUtils.readString(in);
        this.subtitle = ParcelableUtils.readString(in);
    }

    public static final Parcelable.Creator<CommonHeaderSectionModel> CREATOR = new Parcelable.Creator<CommonHeaderSectionModel>() {
        @Override
        public CommonHeaderSectionModel createFromParcel(Parcel source) {
            return new CommonHeaderSectionModel(source);
        }

        @Override
        public CommonHeaderSectionModel[] newArray(int size) {
            return new CommonHeaderSectionModel[size];
        }
    };
}
