/*
 * Gathers a checkout cart: a payment method, line items split into in-stock, waitlist,
 * advanced-order and two-man-handling groups, their subtotals, a cart total and item count, a map
 * of per-SKU quantities and a cart id. The waitlist and advanced-order groups are lists of lists
 * of LineItem. The only constructor reads from a Parcel and is reached through CREATOR. That
 * constructor and writeToParcel must handle the fields in the same order.
 */
package com.evtetra.common.model.bo.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import payment.PaymentMethod;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SimpleCart implements Parcelable {

    public PaymentMethod paymentMethod;
    /**
     * These defaults are shared immutable empty lists; the Parcel constructor replaces each one
     * with a new ArrayList before filling it.
     */
    public List<LineItem> inStockLineItems = Collections.emptyList();
    public List<List<LineItem>> waitlistLineItems = Collections.emptyList();
    public List<List<LineItem>> advancedOrderLineItems = Collections.emptyList();
    public List<LineItem> twoManHandlingLineItems = Collections.emptyList();
    public SubTotal inStockSubtotal;
    public List<SubTotal> waitlistSubtotalList;
    public List<SubTotal> advancedOrderSubtotalList;
    public SubTotal twoManHandlingSubtotal;
    public double cartTotal;
    public int cartItemQuantityTotal = 0;
    public Map<String, Integer> skusAndTheirQuantity = new HashMap<>();
    public String cartId;

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering one side alone
     * misaligns every later read.
     */
    protected SimpleCart(Parcel in) {

        this.paymentMethod = in.readParcelable(PaymentMethod.class.getClassLoader());
        // A fresh mutable list is needed because readList adds into the list it is given, and the
        // empty default would reject the additions.
        this.inStockLineItems = new ArrayList<>();
        in.readList(this.inStockLineItems, LineItem.class.getClassLoader());
        this.waitlistLineItems = new ArrayList<>();
        // The inner lists come back as plain lists; passing LineItem's class loader lets their
        // elements be rebuilt as LineItem objects.
        in.readList(this.waitlistLineItems, LineItem.class.getClassLoader());
        this.advancedOrderLineItems = new ArrayList<>();
        in.readList(this.advancedOrderLineItems, LineItem.class.getClassLoader());
        this.twoManHandlingLineItems = new ArrayList<>();
        in.readList(this.twoManHandlingLineItems, LineItem.class.getClassLoader());
        this.inStockSubtotal = in.readParcelable(SubTotal.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given null, so these two lists
        // can be null after reading.
        this.waitlistSubtotalList = in.createTypedArrayList(SubTotal.CREATOR);
        this.advancedOrderSubtotalList = in.createTypedArrayList(SubTotal.CREATOR);
        this.twoManHandlingSubtotal = in.readParcelable(SubTotal.class.getClassLoader());
        this.cartTotal = in.readDouble();
        this.cartItemQuantityTotal = in.readInt();
        // The map arrives as a count followed by that many key and value pairs; for example, {A=2,
        // B=1} is read as 2, A, 2, B, 1, with pairs in whatever order the sender's HashMap
        // iterated.
        int mapSize = in.readInt();
        this.skusAndTheirQuantity = new HashMap<>(mapSize);
        for (int i = 0; i < mapSize; i++) {
            String key = in.readString();
            // readValue returns the boxed Integer that writeValue stored, or null if the entry
            // held null.
            Integer value = (Integer) in.readValue(Integer.class.getClassLoader());
            this.skusAndTheirQuantity.put(key, value);
        }
        this.cartId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "SimpleCart{" +
                ", paymentMethod=" + paymentMethod +
                ", inStockLineItems=" + inStockLineItems +
                ", waitlistLineItems=" + waitlistLineItems +
                ", advancedOrderLineItems=" + advancedOrderLineItems +
                ", twoManHandlingLineItems=" + twoManHandlingLineItems +
                ", inStockSubtotal=" + inStockSubtotal +
                ", waitlistSubtotalList=" + waitlistSubtotalList +
                ", advancedOrderSubtotalList=" + advancedOrderSubtotalList +
                ", twoManHandlingSubtotal=" + twoManHandlingSubtotal +
                ", cartTotal=" + cartTotal +
                ", cartItemQuantityTotal=" + cartItemQuantityTotal +
                ", skusAndTheirQuantity=" + skusAndTheirQuantity +
                ", cartId='" + cartId + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the object's own data, and passes flags on
        // to the nested writeToParcel.
        dest.writeParcelable(this.paymentMethod, flags);
        // writeList tags each element by type, so LineItem entries go out as parcelables and the
        // inner lists of the next two groups go out as nested lists.
        dest.writeList(this.inStockLineItems);
        dest.writeList(this.waitlistLineItems);
        dest.writeList(this.advancedOrderLineItems);
        dest.writeList(this.twoManHandlingLineItems);
        dest.writeParcelable(this.inStockSubtotal, flags);
        // writeTypedList omits class names, which is why the reader must name SubTotal.CREATOR
        // explicitly.
        dest.writeTypedList(this.waitlistSubtotalList);
        dest.writeTypedList(this.advancedOrderSubtotalList);
        dest.writeParcelable(this.twoManHandlingSubtotal, flags);
        dest.writeDouble(this.cartTotal);
        dest.writeInt(this.cartItemQuantityTotal);
        // The count goes first so the reader knows how many key and value pairs follow.
        dest.writeInt(this.skusAndTheirQuantity.size());
        for (Map.Entry<String, Integer> entry : this.skusAndTheirQuantity.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeValue(entry.getValue());
        }
        dest.writeString(this.cartId);
    }

    /**
     * Android calls createFromParcel to rebuild a cart and newArray to get a typed array of nulls.
     */
    public static final Parcelable.Creator<SimpleCart> CREATOR = new Parcelable.Creator<SimpleCart>() {
        @Override
        public SimpleCart createFromParcel(Parcel source) {
            return new SimpleCart(source);
        }

        @Override
        public SimpleCart[] newArray(int size) {
            return new SimpleCart[size];
        }
    };
}
