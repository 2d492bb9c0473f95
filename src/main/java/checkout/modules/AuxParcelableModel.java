/*
 * Checkout module that wraps any Parcelable of type T under a fixed identifier, letting arbitrary
 * parcelable data travel as a module. The wrapped value is parceled with writeParcelable after the
 * superclass data. It is read back through this class's class loader.
 */
package checkout.modules;

import android.os.Parcel;
import android.os.Parcelable;

import checkout.modules2.CheckoutModule;

public class AuxParcelableModel<T extends Parcelable> extends CheckoutModule {

    public AuxParcelableModel(T parcelable) {
        super("CHECKOUT_COMMON_AUX_PARCELABLE_MODULE_IDENTIFIER");
        this.parcelable = parcelable;
    }

    /**
     * Can be replaced after construction through setParcelable.
     */
    private T parcelable;

    public T getParcelable() {
        return parcelable;
    }

    public void setParcelable(T parcelable) {
        this.parcelable = parcelable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.parcelable, flags);
    }

    protected AuxParcelableModel(Parcel in) {
        super(in);
        // readParcelable resolves the stored value's class through the loader that loaded this
        // class, so T's class must be reachable from it. The generic type is not checked at
        // runtime.
        this.parcelable = in.readParcelable(getClass().getClassLoader());
    }

    public static final Parcelable.Creator<AuxParcelableModel> CREATOR = new Parcelable.Creator<AuxParcelableModel>() {
        @Override
        public AuxParcelableModel createFromParcel(Parcel source) {
            return new AuxParcelableModel<>(source);
        }

        @Override
        public AuxParcelableModel[] newArray(int size) {
            return new AuxParcelableModel[size];
        }
    };
}
