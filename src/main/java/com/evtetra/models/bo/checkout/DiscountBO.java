package com.evtetra.models.bo.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A named discount amount of a line item (e.g. MULTI_QUANTITY_PRICE, EMPLOYEE, UNIT_PRICE). NULL
 * is the shared "not found" entry and is never written to.
 */
public class DiscountBO implements Parcelable {

    public static final DiscountBO NULL = new DiscountBO();
    /** The amount of a discount that is not there (NULL's). */
    public static final java.math.BigDecimal DEFAULT_AMOUNT = java.math.BigDecimal.ZERO;

    public String name;
    public double amount;

    private DiscountBO() {
    }

    protected DiscountBO(Parcel in) {
        name = in.readString();
        amount = in.readDouble();
    }

    public static DiscountBO create() {
        return new DiscountBO();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DiscountBO that = (DiscountBO) o;
        return Double.compare(that.amount, amount) == 0 && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, amount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeDouble(amount);
    }

    public static final Creator<DiscountBO> CREATOR = new Creator<DiscountBO>() {
        @Override
        public DiscountBO createFromParcel(Parcel in) {
            return new DiscountBO(in);
        }

        @Override
        public DiscountBO[] newArray(int size) {
            return new DiscountBO[size];
        }
    };
}
