/*
 * Holds seven double amounts for one item group, labelled by itemType, plus an edd string, and
 * copies them across a Parcel. The public constructor sets only itemType, leaving the amounts at
 * 0.0 and edd null. The protected constructor reads all nine fields back in the order
 * writeToParcel writes them.
 */
package com.evtetra.common.model.bo.checkout;

import android.os.Parcel;
import android.os.Parcelable;

public class SubTotal implements Parcelable {

    public SubTotal(String itemType) {
        this.itemType = itemType;
    }

    public String edd;
    public double subTotalWithTax;
    public double priceIncludingVat;
    public double shippingAndHandling;
    public double total;
    public String itemType;
    public double codCost;
    public double ecoTax;
    public double tax;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the protected constructor field for field, or the doubles and
        // strings are read from the wrong positions.
        dest.writeString(this.edd);
        dest.writeDouble(this.subTotalWithTax);
        dest.writeDouble(this.priceIncludingVat);
        dest.writeDouble(this.shippingAndHandling);
        dest.writeDouble(this.total);
        dest.writeString(this.itemType);
        dest.writeDouble(this.codCost);
        dest.writeDouble(this.ecoTax);
        dest.writeDouble(this.tax);
    }

    protected SubTotal(Parcel in) {
        this.edd = in.readString();
        this.subTotalWithTax = in.readDouble();
        this.priceIncludingVat = in.readDouble();
        this.shippingAndHandling = in.readDouble();
        this.total = in.readDouble();
        this.itemType = in.readString();
        this.codCost = in.readDouble();
        this.ecoTax = in.readDouble();
        this.tax = in.readDouble();
    }

    /**
     * Used by readParcelable and createTypedArrayList to rebuild SubTotal instances, and by
     * newArray to size arrays of nulls.
     */
    public static final Parcelable.Creator<SubTotal> CREATOR = new Parcelable.Creator<SubTotal>() {
        @Override
        public SubTotal createFromParcel(Parcel source) {
            return new SubTotal(source);
        }

        @Override
        public SubTotal[] newArray(int size) {
            return new SubTotal[size];
        }
    };
}
