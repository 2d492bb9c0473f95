/*
 * Holds one checkout line (product text, two variant values with their types, quantity, price,
 * credit terms, tax, subtotal and shipping details) and copies it across an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and the protected Parcel constructor reads
 * them back in that same order, so the two must change together. CREATOR is the hook Android uses
 * to rebuild single items and to size arrays of them.
 */
package com.evtetra.common.model.bo.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtetra.common.model.dto.cart.VariantAxi;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class LineItem implements Parcelable {

    /**
     * Starts as the shared immutable empty list, so adding to it throws
     * UnsupportedOperationException until a new list is assigned.
     */
    public List<VariantAxi> variants = Collections.emptyList();
    private String productNumber;
    private String productDescription;
    private String firstVariant;
    private String secondVariant;
    private String firstVariantType;
    private String secondVariantType;
    private int quantity;
    private double price;
    private String imageUrl;
    private String index;
    /**
     * False by default; it travels through the parcel as a single byte.
     */
    private boolean isQpay = false;
    private int creditTerms;
    private double installmentAmount;
    private double productTax;
    private double lineItemSubtotal;
    private String shippingOptionDescription;
    private Date estimatedDeliveryDate;

    public LineItem() {
    }

    public Date getEstimatedDeliveryDate() {
        return estimatedDeliveryDate;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: each value must be read at the same position in
        // LineItem(Parcel), or every later read takes the wrong bytes.
        dest.writeString(this.productNumber);
        dest.writeString(this.productDescription);
        dest.writeString(this.firstVariant);
        dest.writeString(this.secondVariant);
        dest.writeString(this.firstVariantType);
        dest.writeString(this.secondVariantType);
        dest.writeInt(this.quantity);
        dest.writeDouble(this.price);
        dest.writeString(this.imageUrl);
        dest.writeString(this.index);
        // Writes 1 for true and 0 for false; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (isQpay ? 1 : 0));
        dest.writeInt(this.creditTerms);
        dest.writeDouble(this.installmentAmount);
        dest.writeDouble(this.productTax);
        dest.writeDouble(this.lineItemSubtotal);
        dest.writeString(this.shippingOptionDescription);
        // A presence byte precedes the date; the time is written only when a date is set.
        dest.writeByte((byte) (this.estimatedDeliveryDate != null ? 1 : 0));
        if (this.estimatedDeliveryDate != null) {
            // Only the millisecond instant is stored, so a date at 1000 ms reads back as new
            // Date(1000).
            dest.writeLong(this.estimatedDeliveryDate.getTime());
        }
    }

    /**
     * Rebuilds an item by reading the values in exactly the sequence writeToParcel wrote them.
     */
    protected LineItem(Parcel in) {
        this.productNumber = in.readString();
        this.productDescription = in.readString();
        this.firstVariant = in.readString();
        this.secondVariant = in.readString();
        this.firstVariantType = in.readString();
        this.secondVariantType = in.readString();
        this.quantity = in.readInt();
        this.price = in.readDouble();
        this.imageUrl = in.readString();
        this.index = in.readString();
        this.isQpay = in.readByte() != 0;
        this.creditTerms = in.readInt();
        this.installmentAmount = in.readDouble();
        this.productTax = in.readDouble();
        this.lineItemSubtotal = in.readDouble();
        this.shippingOptionDescription = in.readString();
        // Yields a Date when the sender had one, and null otherwise.
        this.estimatedDeliveryDate = in.readByte() != 0 ? new Date(in.readLong()) : null;
    }

    /**
     * Android calls createFromParcel to rebuild a LineItem and newArray to get a typed array whose
     * slots are all null.
     */
    public static final Parcelable.Creator<LineItem> CREATOR = new Parcelable.Creator<LineItem>() {
        @Override
        public LineItem createFromParcel(Parcel source) {
            return new LineItem(source);
        }

        @Override
        public LineItem[] newArray(int size) {
            return new LineItem[size];
        }
    };
}
