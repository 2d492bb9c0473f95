/*
 * Holds a product's display and pricing data, mostly as strings, with a nested ratings parcelable,
 * a string-to-string aoDateMap, a SKU count and two flags, and copies it across a Parcel. Most
 * string fields start as empty strings, but stockPhase and ratings start null. After reading from
 * a parcel, each field holds whatever the sender had, null included. writeToParcel and the
 * protected constructor must keep the same sequence, which differs from declaration order: ratings
 * sits between qPayMessage and qPayId.
 */
package com.evtetra.common.model.bo.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class SimpleProduct implements Parcelable {

    public String itemNumber = "";
    public String imageUrl = "";
    public String shortDesc = "";
    public String longDescription = "";
    public String qvcPrice = "";
    /**
     * False by default; each flag crosses the parcel as one byte, 1 or 0.
     */
    public boolean hasSpecialPrice = false;
    public String specialPrice = "";
    public String specialPriceName = "";
    public String specialTax = "";
    public String badgeUrl = "";
    public String shippingPrice = "";
    public String qPayMessage = "";
    public String qPayId = "";
    public String currentPrice = "";
    public String analyticsCategory = "";
    public String brandname = "";
    public String stockPhase;
    public String advanceOrderDate = "";
    public String shippingType = "";
    /**
     * Replaced by a new map when read from a parcel.
     */
    public Map<String, String> aoDateMap = new HashMap<>();
    public Rating ratings;
    public int skuCount;
    public boolean installmentEligible = false;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemNumber);
        dest.writeString(this.imageUrl);
        dest.writeString(this.shortDesc);
        dest.writeString(this.longDescription);
        dest.writeString(this.qvcPrice);
        dest.writeByte(this.hasSpecialPrice ? (byte) 1 : (byte) 0);
        dest.writeString(this.specialPrice);
        dest.writeString(this.specialPriceName);
        dest.writeString(this.specialTax);
        dest.writeString(this.badgeUrl);
        dest.writeString(this.shippingPrice);
        dest.writeString(this.qPayMessage);
        // writeParcelable stores the class name first, so a null ratings writes only a null name
        // and reads back as null.
        dest.writeParcelable(this.ratings, flags);
        dest.writeString(this.qPayId);
        dest.writeString(this.currentPrice);
        dest.writeString(this.analyticsCategory);
        dest.writeString(this.brandname);
        dest.writeString(this.stockPhase);
        dest.writeString(this.advanceOrderDate);
        dest.writeString(this.shippingType);
        // Stored as a count, then each key followed by its value; for example, a one-entry map k
        // to v is written as 1, k, v.
        dest.writeInt(this.aoDateMap.size());
        for (Map.Entry<String, String> entry : this.aoDateMap.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
        dest.writeInt(this.skuCount);
        dest.writeByte(this.installmentEligible ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads every value at the position writeToParcel put it, including ratings in the middle of
     * the strings.
     */
    protected SimpleProduct(Parcel in) {
        this.itemNumber = in.readString();
        this.imageUrl = in.readString();
        this.shortDesc = in.readString();
        this.longDescription = in.readString();
        this.qvcPrice = in.readString();
        this.hasSpecialPrice = in.readByte() != 0;
        this.specialPrice = in.readString();
        this.specialPriceName = in.readString();
        this.specialTax = in.readString();
        this.badgeUrl = in.readString();
        this.shippingPrice = in.readString();
        this.qPayMessage = in.readString();
        // The class loader lets readParcelable load Rating by its stored name and find its
        // CREATOR.
        this.ratings = in.readParcelable(Rating.class.getClassLoader());
        this.qPayId = in.readString();
        this.currentPrice = in.readString();
        this.analyticsCategory = in.readString();
        this.brandname = in.readString();
        this.stockPhase = in.readString();
        this.advanceOrderDate = in.readString();
        this.shippingType = in.readString();
        int mapSize = in.readInt();
        this.aoDateMap = new HashMap<>(mapSize);
        for (int i = 0; i < mapSize; i++) {
            String key = in.readString();
            String value = in.readString();
            this.aoDateMap.put(key, value);
        }
        this.skuCount = in.readInt();
        // Any nonzero byte reads as true.
        this.installmentEligible = in.readByte() != 0;
    }

    /**
     * Android calls createFromParcel to rebuild a product and newArray to get a typed array of
     * nulls.
     */
    public static final Creator<SimpleProduct> CREATOR = new Creator<SimpleProduct>() {
        @Override
        public SimpleProduct createFromParcel(Parcel source) {
            return new SimpleProduct(source);
        }

        @Override
        public SimpleProduct[] newArray(int size) {
            return new SimpleProduct[size];
        }
    };
}
