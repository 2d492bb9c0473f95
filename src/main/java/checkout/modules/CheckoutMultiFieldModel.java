/*
 * A parcelable checkout module that holds CommonFieldModel children and a fullWidth flag under one
 * fixed module identifier. writeToParcel and the Parcel constructor keep the same order:
 * superclass state, then the list, then the flag as one byte. Equality and hashing cover the
 * superclass state, the list and the flag. setAllItemsFlag sets every child's expanded flag at
 * once and getAllItemsFlag reads them back, while findItem picks a child out by its dataApiName.
 */
package checkout.modules;

import android.os.Parcel;
import android.os.Parcelable;

import app.checkout.module.ExpandableModule;

import java.util.ArrayList;
import java.util.List;

public class CheckoutMultiFieldModel extends ExpandableModule implements Parcelable {
    public List<CommonFieldModel> items;
    public boolean fullWidth = false;

    public CheckoutMultiFieldModel() {
        super("CHECKOUT_COMMON_MULTI_FIELDS_CONTROL_ITEM_MODULE_IDENTIFIER");
        // Starts empty; the 3 is only the initial capacity, not a limit on the number of children.
        items = new ArrayList<>(3);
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

        CheckoutMultiFieldModel that = (CheckoutMultiFieldModel) obj;

        if (fullWidth != that.fullWidth) return false;
        // Lists compare element by element in order, so the same children in another order make
        // the models unequal.
        return items != null ? items.equals(that.items) : that.items == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (items != null ? items.hashCode() : 0);
        result = 31 * result + (fullWidth ? 1 : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(this.items);
        // Written as one byte, 1 for true and 0 for false; the Parcel constructor reads any
        // nonzero byte as true.
        dest.writeByte((byte) (fullWidth ? 1 : 0));
    }

    protected CheckoutMultiFieldModel(Parcel in) {
        super(in);
        // readList adds into the list it is given, so a fresh empty list is made first; the
        // CommonFieldModel class loader lets the children be rebuilt.
        this.items = new ArrayList<>(3);
        in.readList(this.items, CommonFieldModel.class.getClassLoader());
        this.fullWidth = in.readByte() != 0;
    }

    public static final Creator<CheckoutMultiFieldModel> CREATOR = new Creator<CheckoutMultiFieldModel>() {
        @Override
        public CheckoutMultiFieldModel createFromParcel(Parcel source) {
            return new CheckoutMultiFieldModel(source);
        }

        @Override
        public CheckoutMultiFieldModel[] newArray(int size) {
            return new CheckoutMultiFieldModel[size];
        }
    };

    /**
     * Overwrites every child's expanded flag; an empty list leaves nothing to change.
     */
    public void setAllItemsFlag(boolean expanded) {
        for (CommonFieldModel commonFieldModel : items) {
            commonFieldModel.expanded = expanded;
        }
    }

    /**
     * The flag setAllItemsFlag gives the children, read back: true while any child is expanded, so
     * that hiding (account.setup.ZipCodeFieldInterceptor) is skipped only when no child shows.
     */
    public boolean getAllItemsFlag() {
        for (CommonFieldModel commonFieldModel : items) {
            if (commonFieldModel.expanded) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first child whose dataApiName equals the argument. A null argument throws
     * NullPointerException as soon as one child is checked, and no match throws
     * IllegalArgumentException.
     */
    public CommonFieldModel findItem(String dataApiName) {
        for (CommonFieldModel item : this.items) {
            if (dataApiName.equals(item.dataApiName)) {
                return item;
            }
        }
        throw new IllegalArgumentException("The ModuleData list should contains item CommonFieldModel with dataApiName=" + dataApiName);

    }
}
