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

    /** The password and its repeat as typed; the presenter sets them, the form's owner reads them. */
    public String password = "";
    public String confirmPassword = "";

    /**
     * The form's state as YourInformationPasswordPresenter keeps it: the error (a string resource)
     * that the form's validators gave the password (0: none), whether the user has changed or
     * focused a field, the field that has focus, whether the toggle masks the text (it starts masked:
     * YourInformationPasswordModuleLayout.setPasswordToggleButton(true) masks both fields), whether the
     * rules hint shows in place of the strength, and whether an empty repeat is an error of its own.
     */
    public int passwordErrorCode;
    public boolean touched;
    public int focusedViewId;
    public boolean passwordToggled = true;
    public boolean passwordRevealed;
    public boolean confirmRequired;

    public PasswordField(int hintResId, boolean isVisible) {
        super(hintResId, isVisible);
    }

    /** Forgets what was typed (the password and its repeat), so the next bind shows empty inputs. */
    public void reset() {
        clearValue();
    }

    /** Empties what was typed: the field's text, the password and its repeat. */
    public void clearValue() {
        text = "";
        password = "";
        confirmPassword = "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        PasswordField that = (PasswordField) o;
        return passwordMode == that.passwordMode
                && java.util.Objects.equals(password, that.password)
                && java.util.Objects.equals(confirmPassword, that.confirmPassword);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * super.hashCode() + (passwordMode ? 1 : 0)) + java.util.Objects.hash(password, confirmPassword);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(passwordMode ? (byte) 1 : 0);
        dest.writeString(password);
        dest.writeString(confirmPassword);
    }

    protected PasswordField(Parcel in) {
        super(in);
        passwordMode = in.readByte() != 0;
        password = in.readString();
        confirmPassword = in.readString();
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
