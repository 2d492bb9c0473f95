/*
 * A checkout module that carries one int position on top of the expandable state. It has parcel
 * support and value equality that includes the position.
 */
package app.checkout.module;

import android.os.Parcel;
import android.os.Parcelable;

public class ContinueAsNewCustomerModule extends ExpandableModule {

    /**
     * Rebuilds the module through the protected Parcel constructor, which reads fields in the
     * order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<ContinueAsNewCustomerModule> CREATOR = new Parcelable.Creator<ContinueAsNewCustomerModule>() {
        @Override
        public ContinueAsNewCustomerModule createFromParcel(Parcel source) {
            return new ContinueAsNewCustomerModule(source);
        }

        @Override
        public ContinueAsNewCustomerModule[] newArray(int size) {
            return new ContinueAsNewCustomerModule[size];
        }
    };

    public final int position5;

    public ContinueAsNewCustomerModule(int position) {
        // Every instance shares this fixed identifier, so instances differ only by position and
        // inherited state.
        super("CHECKOUT_SIGN_IN_CONTINUE_AS_NEW_CUSTOMER_MODULE_IDENTIFIER");
        this.position5 = position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        ContinueAsNewCustomerModule that = (ContinueAsNewCustomerModule) o;

        return position5 == that.position5;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + position5;
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first and the position last. The Parcel constructor reads in this same
        // order, so both must change together.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.position5);
    }

    protected ContinueAsNewCustomerModule(Parcel in) {
        super(in);
        this.position5 = in.readInt();
    }
}
