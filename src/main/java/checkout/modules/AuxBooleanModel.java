/*
 * Checkout module carrying one mutable boolean under a fixed identifier, parceled as a single byte
 * after the superclass data.
 */
package checkout.modules;

import android.os.Parcel;
import android.os.Parcelable;

import checkout.modules2.CheckoutModule;

public class AuxBooleanModel extends CheckoutModule {

    /**
     * Public and mutable, so callers may flip it after construction.
     */
    public boolean enabled;

    public AuxBooleanModel(boolean enabled) {
        super("CHECKOUT_COMMON_AUX_BOOLEAN_MODULE_IDENTIFIER");
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written as 1 or 0, so the Parcel constructor can test for 1.
        dest.writeByte((byte) (this.enabled ? 1 : 0));
    }

    protected AuxBooleanModel(Parcel in) {
        super(in);
        // Only the byte 1 restores true; any other value, including 0, gives false.
        this.enabled = in.readByte() == 1;
    }

    public static final Parcelable.Creator<AuxBooleanModel> CREATOR = new Parcelable.Creator<AuxBooleanModel>() {
        @Override
        public AuxBooleanModel createFromParcel(Parcel source) {
            return new AuxBooleanModel(source);
        }

        @Override
        public AuxBooleanModel[] newArray(int size) {
            return new AuxBooleanModel[size];
        }
    };
}
