package password;

import android.os.Parcel;
import android.os.Parcelable;

import checkout.modules.CommonFieldModel;

/**
 * A form field that takes a password; passwordMode says the field shows its text masked, with
 * the toggle to reveal it.
 */
public class PasswordField extends CommonFieldModel {

    public boolean passwordMode = false;

    public PasswordField(int hintResId, boolean isVisible) {
        super(hintResId, isVisible);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        return passwordMode == ((PasswordField) o).passwordMode;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + (passwordMode ? 1 : 0);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(passwordMode ? (byte) 1 : 0);
    }

    protected PasswordField(Parcel in) {
        super(in);
        passwordMode = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PasswordField> CREATOR = new Parcelable.Creator<PasswordField>() {
        @Override
        public PasswordField createFromParcel(Parcel in) {
            return new PasswordField(in);
        }

        @Override
        public PasswordField[] newArray(int size) {
            return new PasswordField[size];
        }
    };
}
