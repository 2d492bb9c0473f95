/*
 * Checkout confirmation module holding an array of text lines, tagged with a fixed module
 * identifier and passed between Android components as a Parcelable. Equality and hashing combine
 * the superclass state with the array's elements. The parcel is written and read superclass first,
 * then the array, in matching order.
 */
package app.checkout.confirmation;

import android.os.Parcel;
import android.os.Parcelable;

import checkout.modules2.CheckoutModule;

import java.util.Arrays;

public class OrderConfirmationMultiTextModule extends CheckoutModule {
    public final String[] texts;

    public OrderConfirmationMultiTextModule(String[] texts) {
        super("CHECKOUT_ORDER_CONFIRMATION_MULTI_TEXT_ITEM_MODULE_IDENTIFIER");

        this.texts = texts;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a subclass instance never equals this one, even when it
        // holds the same texts.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        OrderConfirmationMultiTextModule that = (OrderConfirmationMultiTextModule) o;

        // Arrays.equals compares element by element, so two distinct arrays with the same strings
        // in the same order are equal, and so are two null arrays.
        return Arrays.equals(texts, that.texts);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Arrays.hashCode(texts);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringArray(this.texts);
    }

    public static final Parcelable.Creator<OrderConfirmationMultiTextModule> CREATOR
            = new Parcelable.Creator<OrderConfirmationMultiTextModule>() {
        @Override
        public OrderConfirmationMultiTextModule createFromParcel(final Parcel in) {
            return new OrderConfirmationMultiTextModule(in);
        }

        @Override
        public OrderConfirmationMultiTextModule[] newArray(final int size) {
            return new OrderConfirmationMultiTextModule[size];
        }
    };

    protected OrderConfirmationMultiTextModule(Parcel in) {
        super(in);
        this.texts = in.createStringArray();
    }
}
