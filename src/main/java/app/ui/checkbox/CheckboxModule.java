/*
 * Parcelable checkbox module item with a label, a value, a checked state and an action, tagged
 * with moduleType "checkbox". Equality and hashing combine the superclass result with all four
 * fields. Parceling writes only the label, the checked state and the value after the superclass
 * data. A module rebuilt from a Parcel therefore has a null action and can equal the original only
 * if that action was also null.
 */
package app.ui.checkbox;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;
import app.module.Predicate2;

import java.util.Objects;

public class CheckboxModule extends ModuleItem implements Parcelable {
    private final String label;
    private final boolean checked;
    private final String value;
    private final Predicate2 action;

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances through the private Parcel constructor, which reads the fields in the
     * order writeToParcel wrote them.
     */
    public static final Creator<CheckboxModule> CREATOR = new Creator<CheckboxModule>() {

        public CheckboxModule createFromParcel(final Parcel source) {
            return new CheckboxModule(source);
        }

        public CheckboxModule[] newArray(final int size) {
            return new CheckboxModule[size];
        }
    };

    public Predicate2 getAction() {
        return action;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CheckboxModule that = (CheckboxModule) o;
        if (checked != that.checked) {
            return false;
        }
        if (!Objects.equals(label, that.label)) {
            return false;
        }
        if (!Objects.equals(value, that.value)) {
            return false;
        }
        return Objects.equals(action, that.action);
    }

    @Override
    public int hashCode() {
        // 31-multiplier hash over the superclass hash and each field, with null fields counting as
        // 0; it uses the same fields that equals compares.
        int result = super.hashCode();
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (checked ? 1 : 0);
        result = 31 * result + (action != null ? action.hashCode() : 0);
        return result;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void writeToParcel(final Parcel dest, final int flags) {
        // The order must match the Parcel constructor: superclass data, label, checked as one byte
        // (1 or 0), then value. action is not written.
        super.writeToParcel(dest, flags);
        dest.writeString(this.label);
        dest.writeByte((byte)(this.checked ? 1 : 0));
        dest.writeString(this.value);
    }

    public CheckboxModule(final String id, final String label, final String value, final boolean checked, final Predicate2 action) {
        // moduleType and moduleId are assigned directly on the inherited fields.
        this.moduleType = "checkbox";
        this.moduleId = id;
        this.label = label;
        this.value = value;
        this.checked = checked;
        this.action = action;
    }

    private CheckboxModule(final Parcel in) {
        // super(in) reads the superclass data first, leaving the Parcel positioned at label.
        super(in);
        this.moduleType = "checkbox";
        this.label = in.readString();
        // Any nonzero byte reads as checked.
        this.checked = (in.readByte() != 0);
        this.value = in.readString();
        // No action can be restored from a Parcel.
        this.action = null;
    }
}
