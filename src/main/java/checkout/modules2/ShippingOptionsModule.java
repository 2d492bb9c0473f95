/*
 * Checkout module with no state of its own beyond its fixed identifier; it inherits the base
 * writeToParcel, and its Parcel constructor reads everything back only through super(in).
 */
package checkout.modules2;

import android.os.Parcel;

public class ShippingOptionsModule extends CheckoutModule {

    public ShippingOptionsModule() {
        super("CHECKOUT_ORDER_REVIEW_SHIPPING_OPTIONS_MODULE_IDENTIFIER");
    }

    public static final Creator<ShippingOptionsModule> CREATOR = new Creator<ShippingOptionsModule>() {
        @Override
        public ShippingOptionsModule createFromParcel(Parcel in) {
            return new ShippingOptionsModule(in);
        }

        @Override
        public ShippingOptionsModule[] newArray(int size) {
            return new ShippingOptionsModule[size];
        }
    };

    protected ShippingOptionsModule(Parcel in) {
        super(in);
    }
}
