/*
 * A deprecated checkout module with an active flag and a sort order, built only from a Parcel,
 * either through CREATOR or when a subclass calls the protected constructor. Its state is written
 * and read in one order: superclass state, then active as one byte, then sortOrder.
 */
package checkout.modules;

import android.os.Parcel;
import android.os.Parcelable;

import checkout.modules2.CheckoutModule;

/**
 * ! DO NOT IMPORT THIS CLASS IN NEW CODE !
 */
@Deprecated
public class LegacyModuleModel extends CheckoutModule {
    /**
     * The Parcel constructor, the only constructor here, overwrites this true default.
     */
    public boolean active = true;

    public final int sortOrder;

    protected LegacyModuleModel(Parcel in) {
        super(in);
        this.active = in.readByte() != 0;
        this.sortOrder = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;

        LegacyModuleModel that = (LegacyModuleModel) obj;

        if (active != that.active) return false;
        // Both own fields and the superclass state must match; hashCode folds in the same values.
        return sortOrder == that.sortOrder;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (active ? 1 : 0);
        result = 31 * result + sortOrder;
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (this.active ? 1 : 0));
        dest.writeInt(this.sortOrder);
    }

    public static final Parcelable.Creator<LegacyModuleModel> CREATOR = new Parcelable.Creator<LegacyModuleModel>() {
        @Override
        public LegacyModuleModel createFromParcel(Parcel source) {
            return new LegacyModuleModel(source);
        }

        @Override
        public LegacyModuleModel[] newArray(int size) {
            return new LegacyModuleModel[size];
        }
    };
}
