/*
 * Base data for one listed module, passed between components as a Parcelable. Equality and hashing
 * use moduleType, moduleId and removeModuleDivider. Those are the same three fields that are
 * written to a parcel and read back, so a parcelled copy compares equal to its source.
 */
package app.converter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class ModuleItem implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    public String moduleType = "";
    public String moduleId = "";
    public boolean removeModuleDivider;
    public String zoneId = "";
    /**
     * Set by invalidate(); like zoneId it is left out of equals, hashCode and the parcel.
     */
    public boolean invalidated;

    public ModuleItem() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        ModuleItem that = (ModuleItem) o;

        if (!Objects.equals(moduleType, that.moduleType))
            return false;
        if (!Objects.equals(moduleId, that.moduleId))
            return false;
        return (removeModuleDivider == that.removeModuleDivider);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals, using the usual 31 multiplier, so equal items
        // get equal hashes; the public string fields may be set to null, hence the null checks.
        int result = (moduleType != null ? moduleType.hashCode() : 0);
        result = 31 * result + (moduleId != null ? moduleId.hashCode() : 0);
        result = 31 * result + (removeModuleDivider ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the identity hash rather than field values, so two equal items can still print
        // differently.
        return getClass().getSimpleName() + "@" + System.identityHashCode(this);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the read order in the Parcel constructor: type, then id, then
        // the divider flag as one byte.
        parcel.writeString(moduleType);
        parcel.writeString(moduleId);
        parcel.writeByte((byte) (removeModuleDivider ? 1 : 0));
    }

    public static final Creator<ModuleItem> CREATOR = new Creator<ModuleItem>() {
        @Override
        public ModuleItem createFromParcel(Parcel parcel) {
            return new ModuleItem(parcel);
        }

        @Override
        public ModuleItem[] newArray(int size) {
            return new ModuleItem[size];
        }
    };

    public ModuleItem(String moduleId) {
        // The single argument becomes both type and id, so new ModuleItem("x") has moduleType "x"
        // and moduleId "x".
        this.moduleType = moduleId;
        this.moduleId = moduleId;
    }

    /**
     * Marks this item for redraw; callers hand it to updateItem afterwards, which rebinds it.
     */
    public void invalidate() {
        invalidated = true;
    }

    protected ModuleItem(Parcel parcel) {
        moduleType = parcel.readString();
        moduleId = parcel.readString();
        removeModuleDivider = parcel.readByte() != 0;
    }
}
