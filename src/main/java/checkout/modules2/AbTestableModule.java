/*
 * Checkout module that carries an enabled flag, compares and hashes by that flag on top of the
 * base module's state, and round-trips it through an Android Parcel after the base fields.
 */
package checkout.modules2;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtetra.common.abtest.AbTestable;

public class AbTestableModule extends CheckoutModule implements Parcelable, AbTestable {
    public boolean enabled;
    public boolean expanded;

    public static final Creator<AbTestableModule> CREATOR = new Creator<AbTestableModule>() {
        @Override
        public AbTestableModule createFromParcel(Parcel in) {
            return new AbTestableModule(in);
        }

        @Override
        public AbTestableModule[] newArray(int size) {
            return new AbTestableModule[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        AbTestableModule that = (AbTestableModule) o;

        return enabled == that.enabled;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (enabled ? 1 : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

    protected AbTestableModule(Parcel in) {
        super(in);
        // The byte is read after super(in) because writeToParcel puts it after the base fields;
        // reordering either side shifts every later read.
        enabled = in.readByte() != 0;
    }


}
