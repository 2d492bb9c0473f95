/*
 * Footer module with a single button, described by a label, a resource id and a click listener,
 * with the module type set to "single-button-footer". The module is Parcelable, but only the label
 * and resource id are written, so a copy rebuilt from a parcel has a null listener. equals and
 * hashCode cover the base item, label, resource id and listener. As a result, a parcelled copy of
 * a module that has a listener never equals the original.
 */
package app.ui.footer;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.converter.ModuleItem;

import java.util.Objects;

public class SingleButtonFooterModule extends ModuleItem implements Parcelable {
    public static final Creator<SingleButtonFooterModule> CREATOR = new Creator<SingleButtonFooterModule>() {
        @Override
        public SingleButtonFooterModule createFromParcel(Parcel parcel) {
            return new SingleButtonFooterModule(parcel);
        }

        @Override
        public SingleButtonFooterModule[] newArray(int i) {
            return new SingleButtonFooterModule[i];
        }
    };
    private final String label;
    private final View.OnClickListener onClickListener;
    private final int resId;

    public View.OnClickListener getOnClickListener() {
        return this.onClickListener;
    }

    public String getLabel() {
        return this.label;
    }

    public int describeContents() {
        return 0;
    }

    public int getResId() {
        return this.resId;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass, unlike instanceof, means a subclass instance never equals this class. The
        // base-class comparison runs before the field checks.
        if (o == null || getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        SingleButtonFooterModule that = (SingleButtonFooterModule) o;
        if (this.resId != that.resId || !Objects.equals(this.label, that.label) || !Objects.equals(this.onClickListener, that.onClickListener)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses a 31-multiplier chain over the base hash, label, resId and listener. For example,
        // base 1, a null label, resId 2 and a null listener give 31, then 961, then 963, and
        // finally 29853. int arithmetic wraps on overflow.
        int hashCode = super.hashCode() * 31;
        String str = this.label;
        int result = str != null ? str.hashCode() : 0;

        return ((((hashCode + result) * 31) + this.resId) * 31) + (this.onClickListener != null ? this.onClickListener.hashCode() : 0);
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.label);
        // The listener cannot be written to a parcel; the Parcel constructor reads the label and
        // then resId in this same order.
        dest.writeInt(this.resId);
    }

    public SingleButtonFooterModule(String id, String label2, int resId2, View.OnClickListener onClickListener2) {
        // The public constructor sets the base fields moduleType and moduleId directly.
        this.moduleType = "single-button-footer";
        this.moduleId = id;
        this.label = label2;
        this.resId = resId2;
        this.onClickListener = onClickListener2;
    }

    private SingleButtonFooterModule(Parcel in) {
        super(in);
        // Assigned after super(in), so the fixed type overwrites anything the base constructor
        // set.
        this.moduleType = "single-button-footer";
        this.label = in.readString();
        this.resId = in.readInt();
        // Restored instances never have a click listener.
        this.onClickListener = null;
    }
}
