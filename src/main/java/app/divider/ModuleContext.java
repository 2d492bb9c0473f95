/*
 * Carries a divider's label across an Android Parcel: the constructor reads one string into the
 * final label and sets a fixed module type, and writeToParcel writes that same single string back,
 * so the two must stay in step.
 */
package app.divider;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;

public class ModuleContext extends ModuleItem implements Parcelable {

    public ModuleContext(Parcel in) {
        // Set here because only the label is read from the parcel.
        this.moduleType = "COMPONENT_DIVIDER";
        label = in.readString();
    }

    public static final Creator<ModuleContext> CREATOR = new Creator<ModuleContext>() {
        @Override
        public ModuleContext createFromParcel(Parcel in) {
            return new ModuleContext(in);
        }

        @Override
        public ModuleContext[] newArray(int size) {
            return new ModuleContext[size];
        }
    };

    public final String label;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(label);
    }
}
