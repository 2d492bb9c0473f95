/*
 * A CommonFieldModel that adds a list of CharSequence options, a selected index, a selection limit
 * and a multi-select flag, and that can be written to and rebuilt from a Parcel. The Parcel
 * constructor reads its fields in exactly the order writeToParcel writes them, after the
 * CommonFieldModel state. Equality and hashing add selectedIndex, maxSelections, multiSelect and
 * options to the superclass state, but not optionsResId or autoWidth, so two models that differ
 * only in those two fields are equal.
 */
package checkout.modules;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommonOptionListModel extends CommonFieldModel {
    public int selectedIndex = -1;
    public int maxSelections;
    /**
     * The default is the shared immutable empty list, so a new list must be assigned before
     * options are added. The Parcel constructor assigns a fresh ArrayList.
     */
    public List<CharSequence> options = Collections.emptyList();
    /** A string-array resource the options are read from when no options are set; 0 for none. */
    public int optionsResId;
    /** Whether a spinner of these options sizes its width to the widest option. */
    public boolean autoWidth;
    public boolean multiSelect;

    public CommonOptionListModel(int dataApiName, int selectedIndex) {
        super(dataApiName);
        this.selectedIndex = selectedIndex;
    }

    public CommonOptionListModel(int dataApiName, int selectedIndex, boolean multiSelect) {
        super(dataApiName);

        this.selectedIndex = selectedIndex;
        this.multiSelect = multiSelect;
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

        CommonOptionListModel that = (CommonOptionListModel) obj;

        if (selectedIndex != that.selectedIndex) return false;
        if (maxSelections != that.maxSelections) return false;
        if (multiSelect != that.multiSelect) return false;
        return options.equals(that.options);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + selectedIndex;
        result = 31 * result + maxSelections;
        result = 31 * result + (multiSelect ? 1 : 0);
        result = 31 * result + options.hashCode();
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.selectedIndex);
        dest.writeInt(this.maxSelections);
        // The count is written ahead of the list so the reader can size its ArrayList; writeList
        // records the elements on its own.
        dest.writeInt(this.options.size());
        dest.writeList(this.options);
        dest.writeByte((byte) (this.multiSelect ? 1 : 0));
        dest.writeInt(this.optionsResId);
        dest.writeByte((byte) (this.autoWidth ? 1 : 0));
    }

    protected CommonOptionListModel(Parcel in) {
        super(in);
        this.selectedIndex = in.readInt();
        this.maxSelections = in.readInt();

        this.options = new ArrayList<>(in.readInt());
        // readList adds into the presized empty list and uses this class's loader to restore the
        // option elements.
        in.readList(this.options, getClass().getClassLoader());
        // Booleans travel as single bytes, 1 or 0 on the way out; any nonzero byte reads back as
        // true.
        this.multiSelect = in.readByte() != 0;
        this.optionsResId = in.readInt();
        this.autoWidth = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CommonOptionListModel> CREATOR = new Parcelable.Creator<CommonOptionListModel>() {
        @Override
        public CommonOptionListModel createFromParcel(Parcel source) {
            return new CommonOptionListModel(source);
        }

        @Override
        public CommonOptionListModel[] newArray(int size) {
            return new CommonOptionListModel[size];
        }
    };
}
