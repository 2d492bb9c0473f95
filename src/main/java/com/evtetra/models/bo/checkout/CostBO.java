package com.evtetra.models.bo.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A named amount of a cart or line item (shipping, tax, giftwrap, ...). NULL is the shared
 * "not found" entry, with an empty name and no amount.
 */
public class CostBO implements Parcelable {

    public static final CostBO NULL = new CostBO("", 0d);

    public final String name;
    public final double amount;

    public CostBO(String name, double amount) {
        this.name = name;
        this.amount = amount;
    }

    protected CostBO(Parcel in) {
        name = in.readString();
        amount = in.readDouble();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CostBO that = (CostBO) o;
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

    public static final Creator<CostBO> CREATOR = new Creator<CostBO>() {
        @Override
        public CostBO createFromParcel(Parcel in) {
            return new CostBO(in);
        }

        @Override
        public CostBO[] newArray(int size) {
            return new CostBO[size];
        }
    };
}
