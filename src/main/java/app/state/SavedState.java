/*
 * Parcelable ModuleItem that holds five string ids, carousel, header and footer models, and a map
 * of cart items keyed by string. writeToParcel and the private Parcel constructor must stay in
 * step. Both handle ModuleItem's part first, then the five strings, the three parcelables and the
 * map, in the same order. CREATOR rebuilds instances through that constructor. equals and hashCode
 * cover the superclass plus all nine fields.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.converter.ModuleItem;
import app.model.cart.CartItem2;
import app.module.styled.StyledButtonModule;
import carousel.CarouselOptions;
import navigation.NavigationModel;

public class SavedState extends ModuleItem implements Parcelable {

    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
        @Override
        public SavedState createFromParcel(Parcel source) {
            return new SavedState(source);
        }

        @Override
        public SavedState[] newArray(int size) {
            return new SavedState[size];
        }
    };

    public String firstId;
    public String secondId;
    public String thirdId;
    public String fourthId;
    public String fifthId;
    public CarouselOptions moduleInfo;
    public StyledButtonModule headerInfo;
    public NavigationModel footerInfo;
    /**
     * Starts as an empty HashMap so that readMap in the Parcel constructor has a map to fill into.
     */
    public Map<String, CartItem2> items = new HashMap<>();

    public SavedState() { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain SavedState.
        if (o == null || getClass() != o.getClass()) return false;
        // Fields are compared only after ModuleItem's own equals agrees.
        if (!super.equals(o)) return false;
        SavedState that = (SavedState) o;
        return Objects.equals(items, that.items) && Objects.equals(firstId, that.firstId) && Objects.equals(secondId, that.secondId) && Objects.equals(thirdId, that.thirdId) && Objects.equals(fourthId, that.fourthId) && Objects.equals(fifthId, that.fifthId) && Objects.equals(headerInfo, that.headerInfo) && Objects.equals(moduleInfo, that.moduleInfo) && Objects.equals(footerInfo, that.footerInfo);
    }

    @Override
    public int hashCode() {
        // Starts from ModuleItem's hash and folds in each field with the multiplier 31, where a
        // null field adds 0. For example, with every field null and a super hash of 1, the result
        // is 31 to the ninth power. That overflows int and wraps, as Java int arithmetic does.
        int result = super.hashCode();
        result = 31 * result + (items != null ? items.hashCode() : 0);
        result = 31 * result + (firstId != null ? firstId.hashCode() : 0);
        result = 31 * result + (secondId != null ? secondId.hashCode() : 0);
        result = 31 * result + (thirdId != null ? thirdId.hashCode() : 0);
        result = 31 * result + (fourthId != null ? fourthId.hashCode() : 0);
        result = 31 * result + (fifthId != null ? fifthId.hashCode() : 0);
        result = 31 * result + (headerInfo != null ? headerInfo.hashCode() : 0);
        result = 31 * result + (moduleInfo != null ? moduleInfo.hashCode() : 0);
        result = 31 * result + (footerInfo != null ? footerInfo.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(firstId);
        dest.writeString(secondId);
        dest.writeString(thirdId);
        dest.writeString(fourthId);
        dest.writeString(fifthId);
        dest.writeParcelable(moduleInfo, flags);
        dest.writeParcelable(headerInfo, flags);
        dest.writeParcelable(footerInfo, flags);
        // The map is written last, so the constructor must read it last.
        dest.writeMap(items);
    }

    private SavedState(Parcel in) {
        super(in);
        this.firstId = in.readString();
        this.secondId = in.readString();
        this.thirdId = in.readString();
        this.fourthId = in.readString();
        this.fifthId = in.readString();
        // Each parcelable is read with its own class's loader so that the stored type can be
        // instantiated.
        this.moduleInfo = in.readParcelable(CarouselOptions.class.getClassLoader());
        this.headerInfo = in.readParcelable(StyledButtonModule.class.getClassLoader());
        this.footerInfo = in.readParcelable(NavigationModel.class.getClassLoader());
        in.readMap(this.items, CartItem2.class.getClassLoader());
    }
}
