/*
 * Parcelable module item for the brands A–Z list, carrying an item count and the navigation state
 * used to request brands. Both constructors set the module type to the same value. Equality and
 * hash cover the inherited fields plus navigationState, but not itemCount.
 */
package app.brands;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;

import com.evtetra.common.model.bo.productlist.NavigationState;

public class BrandsModuleState extends ModuleItem implements Parcelable {
    public final int itemCount;
    public final NavigationState navigationState;

    public BrandsModuleState(int itemCount, NavigationState navigationState) {
        this.moduleType = "BRANDS_A_Z";
        this.moduleId = "BRANDS_A_Z";
        this.itemCount = itemCount;
        this.navigationState = navigationState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        BrandsModuleState that = (BrandsModuleState) o;

        return navigationState != null ? navigationState.equals(that.navigationState) : that.navigationState == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (navigationState != null ? navigationState.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.itemCount);
        // Written after itemCount, so the Parcel constructor must read the int first and the
        // parcelable second, after super(in) has consumed the inherited fields.
        dest.writeParcelable(this.navigationState, flags);
    }

    private BrandsModuleState(Parcel in) {
        super(in);
        // The type is set again here, after super(in), so a restored item carries the same fixed
        // type as a newly built one.
        this.moduleType = "BRANDS_A_Z";
        this.itemCount = in.readInt();
        this.navigationState = in.readParcelable(NavigationState.class.getClassLoader());
    }

    public static final Parcelable.Creator<BrandsModuleState> CREATOR = new Parcelable.Creator<BrandsModuleState>() {
        @Override
        public BrandsModuleState createFromParcel(Parcel source) {
            return new BrandsModuleState(source);
        }

        @Override
        public BrandsModuleState[] newArray(int size) {
            return new BrandsModuleState[size];
        }
    };
}
