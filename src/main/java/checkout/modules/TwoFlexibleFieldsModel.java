/*
 * Expandable checkout module that pairs two CommonFieldModel fields, each with a float weight that
 * defaults to 1.0. getFields returns both fields in order. equals and hashCode depend only on the
 * two weights and the two fields. Parceling writes the superclass data, then both weights, then
 * both fields as nested parcelables.
 */
package checkout.modules;

import android.os.Parcel;
import android.os.Parcelable;

import app.checkout.module.ExpandableModule;

import java.util.Arrays;
import java.util.List;

public class TwoFlexibleFieldsModel extends ExpandableModule implements Parcelable {

    public float firstWeight = 1.0F;
    public float secondWeight = 1.0F;

    /**
     * Both fields start as CommonFieldModel(0), and unparceling replaces them outright.
     */
    public CommonFieldModel firstField = new CommonFieldModel(0);
    public CommonFieldModel secondField = new CommonFieldModel(0);

    public TwoFlexibleFieldsModel() {
        super("CHECKOUT_COMMON_TWO_FLEXIBLE_FIELDS_CONTROL_ITEM_MODULE_IDENTIFIER");
    }

    /**
     * Arrays.asList returns a fixed-size list of the same two objects. Editing an element edits
     * the model's field, but add or remove throws, and set does not replace the model's fields.
     */
    public List<CommonFieldModel> getFields() {
        return Arrays.asList(firstField, secondField);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TwoFlexibleFieldsModel that = (TwoFlexibleFieldsModel) o;

        // Unlike ==, Float.compare tells 0.0 apart from -0.0 and treats NaN as equal to NaN.
        if (Float.compare(that.firstWeight, firstWeight) != 0) return false;
        if (Float.compare(that.secondWeight, secondWeight) != 0) return false;
        if (!firstField.equals(that.firstField)) return false;

        return secondField.equals(that.secondField);

    }

    @Override
    public int hashCode() {
        // +0.0f and -0.0f both hash to 0 here, because == treats them as equal. Any other weight
        // contributes its raw bits; for example, 1.0F gives 1065353216.
        int result = (firstWeight != +0.0f ? Float.floatToIntBits(firstWeight) : 0);
        result = 31 * result + (secondWeight != +0.0f ? Float.floatToIntBits(secondWeight) : 0);
        result = 31 * result + firstField.hashCode();
        result = 31 * result + secondField.hashCode();
        return result;
    }

    /**
     * The weights are parceled before both fields, in the order the constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(firstWeight);
        dest.writeFloat(secondWeight);
        dest.writeParcelable(firstField, flags);
        dest.writeParcelable(secondField, flags);
    }

    public TwoFlexibleFieldsModel(Parcel in) {
        super(in);
        firstWeight = in.readFloat();
        secondWeight = in.readFloat();
        // Each field is restored with CommonFieldModel's class loader, so readParcelable can find
        // that class.
        firstField = in.readParcelable(CommonFieldModel.class.getClassLoader());
        secondField = in.readParcelable(CommonFieldModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<TwoFlexibleFieldsModel> CREATOR =
            new Parcelable.Creator<TwoFlexibleFieldsModel>() {
                @Override
                public TwoFlexibleFieldsModel createFromParcel(Parcel source) {
                    return new TwoFlexibleFieldsModel(source);
                }

                @Override
                public TwoFlexibleFieldsModel[] newArray(int size) {
                    return new TwoFlexibleFieldsModel[size];
                }
            };
}
