/*
 * Describes one radio button as a module item with a label, value, checked flag, group name and a
 * Predicate2 style, all fixed at construction. It can travel through an Android Parcel:
 * writeToParcel writes the base data, then label, value, checked and group, and the private
 * constructor reads them back in that order. The style is not written, so a copy rebuilt from a
 * parcel has a null style.
 */
package app.radio;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;
import app.module.Predicate2;

import java.util.Objects;

/**
 * A module rendering of a radio button.
 */
public class RadioButtonModule extends ModuleItem implements Parcelable {

    private final String label;
    private final String value;
    private final boolean checked;
    private final String group;
    private final Predicate2 style;

    public String getValue() {
        return value;
    }

    public String getGroup() {
        return group;
    }

    public static final Creator<RadioButtonModule> CREATOR = new Creator<RadioButtonModule>() {
        @Override
        public RadioButtonModule createFromParcel(Parcel in) {
            return new RadioButtonModule(in);
        }

        @Override
        public RadioButtonModule[] newArray(int size) {
            return new RadioButtonModule[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLabel() {
        return label;
    }

    public RadioButtonModule(String moduleId, String label, String value, boolean checked, String group, Predicate2 style) {
        this.moduleType = "radio-button";
        this.moduleId = moduleId;
        this.label = label;
        this.value = value;
        this.checked = checked;
        this.group = group;
        this.style = style;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Base-class fields must match too; because getClass is compared, a subclass instance
        // never equals this one.
        if (!super.equals(o)) return false;

        RadioButtonModule that = (RadioButtonModule) o;

        if (checked != that.checked) return false;
        if (!Objects.equals(label, that.label)) return false;
        if (!Objects.equals(group, that.group)) return false;
        if (!Objects.equals(style, that.style)) return false;
        return Objects.equals(value, that.value);
    }

    public Predicate2 getStyle() {
        return style;
    }

    @Override
    public int hashCode() {
        // Folds in the same five fields that equals compares, in the usual 31-multiplier pattern,
        // so equal modules hash alike; a null field adds 0.
        int result = super.hashCode();
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (checked ? 1 : 0);
        result = 31 * result + (group != null ? group.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data goes first, matching super(in) in the private constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(label);
        dest.writeString(value);
        // checked travels as one byte, 1 for true and 0 for false; reading treats any non-zero
        // byte as true.
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeString(group);
    }

    private RadioButtonModule(Parcel in) {
        super(in);
        this.moduleType = "radio-button";
        label = in.readString();
        value = in.readString();
        checked = in.readByte() != 0;
        group = in.readString();
        // style is never in the parcel, so it cannot be restored here.
        style = null;
    }
}
