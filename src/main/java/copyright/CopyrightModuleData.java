package copyright;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;

public class CopyrightModuleData extends ModuleItem implements Parcelable {

    // Required creator function for compatibility with the Parcelable interface.
    public static final Creator<CopyrightModuleData> CREATOR = new Creator<CopyrightModuleData>() {
        @Override
        public CopyrightModuleData createFromParcel(Parcel source) {
            return new CopyrightModuleData(source);
        }

        @Override
        public CopyrightModuleData[] newArray(int size) {
            return new CopyrightModuleData[size];
        }
    };

    public CopyrightModuleData() {
        super(); // Construct parent

        // Set all additional properties.
        moduleType = "copyright_module";
        // Type and id are fixed constants, so every instance shares one module id.
        moduleId = "copyright_module";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Method used to construct a parcel for compatibility with the Parcelable interface.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // There are no own fields, so writing only the parent state keeps this in step with the
        // parcel constructor.
        super.writeToParcel(dest, flags); // Write parent items
    }

    // Constructor used to construct an instance from a parcel for compatibility with the Parcelable interface.
    protected CopyrightModuleData(Parcel source) {
        super(source);

        // Parent fields are read first, then type and id are reset to the same constants as the
        // default constructor. Parcelled values for them do not survive.
        moduleType = "copyright_module";
        moduleId = "copyright_module";
    }
}
