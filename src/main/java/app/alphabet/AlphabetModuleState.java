/*
 * Holds the state of one letter block module: the navigation state used to request brands, and
 * whether the block is expanded. The state round-trips through a Parcel in a fixed order:
 * superclass fields first, then the navigation state, then the expanded flag as one byte.
 */
package app.alphabet;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;

import com.evtetra.common.model.bo.productlist.NavigationState;

public class AlphabetModuleState extends ModuleItem implements Parcelable {
    private NavigationState navigationState;
    private boolean expanded;

    public AlphabetModuleState(NavigationState navigationState) {
        // The module type is set here and again in the parcel constructor, so both ways of
        // creating the object end with the same type.
        this.moduleType = "ALPHABET_LETTER_BLOCK";
        this.navigationState = navigationState;
        // A new block starts collapsed.
        expanded = false;
    }

    public NavigationState getNavigationState() {
        return navigationState;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.navigationState, flags);
        // The parcel constructor reads the fields back in exactly this order. A new field needs a
        // matching change in both places.
        dest.writeByte((byte) (this.expanded ? 1 : 0));
    }

    protected AlphabetModuleState(Parcel in) {
        super(in);
        this.moduleType = "ALPHABET_LETTER_BLOCK";
        this.navigationState = in.readParcelable(NavigationState.class.getClassLoader());
        // Any non-zero byte reads as expanded, and writeToParcel only ever writes 0 or 1.
        this.expanded = in.readByte() != 0;
    }

    /**
     * CREATOR is the static field Android looks up to rebuild this type from a Parcel.
     */
    public static final Creator<AlphabetModuleState> CREATOR = new Creator<AlphabetModuleState>() {
        @Override
        public AlphabetModuleState createFromParcel(Parcel source) {
            return new AlphabetModuleState(source);
        }

        @Override
        public AlphabetModuleState[] newArray(int size) {
            return new AlphabetModuleState[size];
        }
    };
}
