package com.evtetra.models.bo.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One purchasable variant (colour and size) of a product in the cart, with its stock code (ats)
 * and prices.
 */
public class ItemBo implements Parcelable {

    public final String number;
    public final String colorCode;
    public final String sizeCode;
    public final String ats;
    public final boolean buyable;
    public final ItemPricing itemPricing;

    public ItemBo(String number, String colorCode, String sizeCode, String ats, boolean buyable,
                  ItemPricing itemPricing) {
        this.number = number;
        this.colorCode = colorCode;
        this.sizeCode = sizeCode;
        this.ats = ats;
        this.buyable = buyable;
        this.itemPricing = itemPricing;
    }

    protected ItemBo(Parcel in) {
        number = in.readString();
        colorCode = in.readString();
        sizeCode = in.readString();
        ats = in.readString();
        buyable = in.readByte() != 0;
        itemPricing = in.readParcelable(ItemPricing.class.getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ItemBo that = (ItemBo) o;
        return buyable == that.buyable
                && Objects.equals(number, that.number)
                && Objects.equals(colorCode, that.colorCode)
                && Objects.equals(sizeCode, that.sizeCode)
                && Objects.equals(ats, that.ats)
                && Objects.equals(itemPricing, that.itemPricing);
    }

    @Override
    public int hashCode() {
        return Objects.hash(number, colorCode, sizeCode, ats, buyable, itemPricing);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
        dest.writeString(colorCode);
        dest.writeString(sizeCode);
        dest.writeString(ats);
        dest.writeByte((byte) (buyable ? 1 : 0));
        dest.writeParcelable(itemPricing, flags);
    }

    public static final Creator<ItemBo> CREATOR = new Creator<ItemBo>() {
        @Override
        public ItemBo createFromParcel(Parcel in) {
            return new ItemBo(in);
        }

        @Override
        public ItemBo[] newArray(int size) {
            return new ItemBo[size];
        }
    };

    /**
     * The item's current selling price and its regular price.
     */
    public static class ItemPricing implements Parcelable {

        public final double currentSellingPrice;
        public final double qvcPrice;

        public ItemPricing(double currentSellingPrice, double qvcPrice) {
            this.currentSellingPrice = currentSellingPrice;
            this.qvcPrice = qvcPrice;
        }

        protected ItemPricing(Parcel in) {
            currentSellingPrice = in.readDouble();
            qvcPrice = in.readDouble();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ItemPricing that = (ItemPricing) o;
            return Double.compare(that.currentSellingPrice, currentSellingPrice) == 0
                    && Double.compare(that.qvcPrice, qvcPrice) == 0;
        }

        @Override
        public int hashCode() {
            return Objects.hash(currentSellingPrice, qvcPrice);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(currentSellingPrice);
            dest.writeDouble(qvcPrice);
        }

        public static final Creator<ItemPricing> CREATOR = new Creator<ItemPricing>() {
            @Override
            public ItemPricing createFromParcel(Parcel in) {
                return new ItemPricing(in);
            }

            @Override
            public ItemPricing[] newArray(int size) {
                return new ItemPricing[size];
            }
        };
    }
}
