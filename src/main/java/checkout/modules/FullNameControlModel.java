/*
 * Groups a first-name field, a last-name field and an option-list header field into one expandable
 * checkout module with an enabled flag. getFields hands out the three sub-models together.
 * writeToParcel nests each sub-model with writeParcelable so the Parcel constructor can restore
 * each with its own class loader.
 */
package checkout.modules;

import android.os.Parcel;
import android.os.Parcelable;

import app.checkout.module.ExpandableModule;

import java.util.Arrays;
import java.util.List;

public class FullNameControlModel extends ExpandableModule implements Parcelable {

    /**
     * Each sub-field starts with a hint resource id of 0 and the default field module identifier
     * until callers configure it.
     */
    public CommonFieldModel firstNameField = new CommonFieldModel(0);
    public CommonFieldModel lastNameField = new CommonFieldModel(0);

    public CommonOptionListModel headerField = new CommonOptionListModel(0, 0);
    public boolean isEnabled;

    public FullNameControlModel() {
        super("CHECKOUT_COMMON_FULL_NAME_CONTROL_ITEM_MODULE_IDENTIFIER");
    }

    public List<CommonFieldModel> getFields() {
        // The header is a CommonOptionListModel, which must be a CommonFieldModel for this list
        // type to compile. The list is a fixed-size view over a new array on each call, so
        // replacing an element does not replace the field, but changing an element's state does
        // change the model's own sub-field.
        return Arrays.asList(firstNameField, lastNameField, headerField);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FullNameControlModel that = (FullNameControlModel) o;

        if (!firstNameField.equals(that.firstNameField)) return false;
        if (!lastNameField.equals(that.lastNameField)) return false;
        return headerField != null ? headerField.equals(that.headerField) : that.headerField == null;
    }

    @Override
    public int hashCode() {
        int result = firstNameField.hashCode();
        result = 31 * result + lastNameField.hashCode();
        result = 31 * result + (headerField != null ? headerField.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.firstNameField, flags);
        dest.writeParcelable(this.lastNameField, flags);
        dest.writeParcelable(this.headerField, flags);
        // Written last, after the three nested models, matching the read order in the Parcel
        // constructor.
        dest.writeByte(this.isEnabled ? (byte) 1 : (byte) 0);
    }

    protected FullNameControlModel(Parcel in) {
        super(in);
        this.firstNameField = in.readParcelable(CommonFieldModel.class.getClassLoader());
        this.lastNameField = in.readParcelable(CommonFieldModel.class.getClassLoader());
        this.headerField = in.readParcelable(CommonOptionListModel.class.getClassLoader());
        this.isEnabled = in.readByte() != 0;
    }

    public static final Creator<FullNameControlModel> CREATOR = new Creator<FullNameControlModel>() {
        @Override
        public FullNameControlModel createFromParcel(Parcel source) {
            return new FullNameControlModel(source);
        }

        @Override
        public FullNameControlModel[] newArray(int size) {
            return new FullNameControlModel[size];
        }
    };
}
