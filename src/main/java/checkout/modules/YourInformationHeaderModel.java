/*
 * Describes an expandable header module with a fixed title resource id and mutable visibility and
 * order values. It is created with the default header module identifier and an explicit visibility
 * for the parent. Equality requires the exact same class plus the parent's equality, and the three
 * ints follow the parent's data in the parcel in the order they are read.
 */
package checkout.modules;

import android.os.Parcel;
import android.os.Parcelable;

import app.checkout.module.ExpandableModule;

public class YourInformationHeaderModel extends ExpandableModule implements Parcelable {

    /**
     * Final, so only the two constructors set it, the Parcel one included.
     */
    public final int titleResId;
    /**
     * An int kept apart from the isVisible flag passed to the parent; like order, it defaults to
     * 0.
     */
    public int visibility;
    public int order;

    public YourInformationHeaderModel(int titleResId, boolean isVisible) {
        super("CHECKOUT_YOUR_INFORMATION_HEADER_MODULE_IDENTIFIER", isVisible);
        this.titleResId = titleResId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass never equals an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        YourInformationHeaderModel that = (YourInformationHeaderModel) o;

        if (titleResId != that.titleResId) return false;
        if (visibility != that.visibility) return false;
        return order == that.order;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + titleResId;
        result = 31 * result + visibility;
        result = 31 * result + order;
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.titleResId);
        dest.writeInt(this.visibility);
        dest.writeInt(this.order);
    }

    protected YourInformationHeaderModel(Parcel in) {
        super(in);
        this.titleResId = in.readInt();
        this.visibility = in.readInt();
        this.order = in.readInt();
    }

    public static final Creator<YourInformationHeaderModel> CREATOR = new Creator<YourInformationHeaderModel>() {
        @Override
        public YourInformationHeaderModel createFromParcel(Parcel source) {
            return new YourInformationHeaderModel(source);
        }

        @Override
        public YourInformationHeaderModel[] newArray(int size) {
            return new YourInformationHeaderModel[size];
        }
    };
}
