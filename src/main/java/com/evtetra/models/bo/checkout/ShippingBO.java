/*
 * Holds one shipment's checkout data (subtotal, line items, costs, discounts, identifiers, six
 * monetary amounts, delivery date, order number and delivery option) and moves it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor walk the fields in the same
 * fixed order, and CREATOR is the hook through which a Parcel read reaches that constructor.
 * equals and hashCode both cover all fifteen fields, so the two stay consistent when a field is
 * added to one of them and also to the other.
 */
package com.evtetra.models.bo.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtetra.common.model.bo.checkout.SubTotal;
import com.evtetra.common.utils.ParcelableUtils;

import java.util.Collections;
import java.util.List;

public class ShippingBO implements Parcelable
{

    /**
     * Shared instance built by the no-argument constructor, so its lists are empty, its strings
     * and nested objects null and its amounts 0.0.
     */
    public static final ShippingBO NULL = new ShippingBO();
    /**
     * Parcel reads call createFromParcel, which hands the source to the protected constructor;
     * newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<ShippingBO> CREATOR = new Parcelable.Creator<ShippingBO>() {
        @Override
        public ShippingBO createFromParcel(Parcel source)
        {
            return new ShippingBO(source);
        }

        @Override
        public ShippingBO[] newArray(int size)
        {
            return new ShippingBO[size];
        }
    };
    public SubTotal subTotal;
    /**
     * Defaults are immutable empty lists, so adding to a new instance's list throws
     * UnsupportedOperationException; a Parcel read replaces them with new ArrayLists, or null if
     * null was written.
     */
    public List<LineItemBO> items = Collections.emptyList();
    public List<CostBO> costs = Collections.emptyList();
    public List<CostBO> discounts = Collections.emptyList();

    public String shippingId;
    public String shippingName;
    public double shippingCost;
    public double shippingSubtotal;
    public double merchTotal;
    public double shippingEcoPartSubtotal;
    public double shippingVatSubtotal;
    public double shippingTotal;
    public String estimatedDeliveryDate;
    public String orderNumber;
    public DeliveryOptionBO deliveryOptionBO;

    public ShippingBO()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * The write order here must match the read order in the constructor exactly, because a Parcel
     * has no field names; moving or adding one field on only one side shifts every value read
     * after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeParcelable(this.subTotal, flags);
        // writeTypedList writes each element through its own writeToParcel and marks a null list
        // so that createTypedArrayList returns null on the other side.
        dest.writeTypedList(this.items);
        dest.writeTypedList(this.costs);
        dest.writeTypedList(this.discounts);
        // Strings go through ParcelableUtils and must be read back with
        // ParcelableUtils.readString, never Parcel.readString, to keep the same encoding.
        ParcelableUtils.writeString(this.shippingId, dest);
        ParcelableUtils.writeString(this.shippingName, dest);
        dest.writeDouble(this.shippingCost);
        dest.writeDouble(this.shippingSubtotal);
        dest.writeDouble(this.merchTotal);
        dest.writeDouble(this.shippingEcoPartSubtotal);
        dest.writeDouble(this.shippingVatSubtotal);
        dest.writeDouble(this.shippingTotal);
        ParcelableUtils.writeString(this.estimatedDeliveryDate, dest);
        ParcelableUtils.writeString(this.orderNumber, dest);
        dest.writeParcelable(this.deliveryOptionBO, flags);
    }

    /**
     * Reached only through CREATOR or a subclass; it mirrors writeToParcel step by step.
     */
    protected ShippingBO(Parcel in)
    {
        // Uses the class loader of the nested type so the Parcel can find SubTotal's CREATOR, and
        // likewise DeliveryOptionBO below.
        this.subTotal = in.readParcelable(SubTotal.class.getClassLoader());
        this.items = in.createTypedArrayList(LineItemBO.CREATOR);
        this.costs = in.createTypedArrayList(CostBO.CREATOR);
        this.discounts = in.createTypedArrayList(CostBO.CREATOR);

        this.shippingId = ParcelableUtils.readString(in);
        this.shippingName = ParcelableUtils.readString(in);
        this.shippingCost = in.readDouble();
        this.shippingSubtotal = in.readDouble();
        this.merchTotal = in.readDouble();
        this.shippingEcoPartSubtotal = in.readDouble();
        this.shippingVatSubtotal = in.readDouble();
        this.shippingTotal = in.readDouble();
        this.estimatedDeliveryDate = ParcelableUtils.readString(in);
        this.orderNumber = ParcelableUtils.readString(in);
        this.deliveryOptionBO = in.readParcelable(DeliveryOptionBO.class.getClassLoader());
    }

    /**
     * getClass rather than instanceof means a subclass instance never equals a plain ShippingBO.
     * Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ShippingBO that = (ShippingBO) o;

        if (Double.compare(that.shippingCost, shippingCost) != 0) return false;
        if (Double.compare(that.shippingSubtotal, shippingSubtotal) != 0) return false;
        if (Double.compare(that.merchTotal, merchTotal) != 0) return false;
        if (Double.compare(that.shippingEcoPartSubtotal, shippingEcoPartSubtotal) != 0) return false;
        if (Double.compare(that.shippingVatSubtotal, shippingVatSubtotal) != 0) return false;
        if (Double.compare(that.shippingTotal, shippingTotal) != 0) return false;
        if (subTotal != null ? !subTotal.equals(that.subTotal) : that.subTotal != null)
            return false;
        if (items != null ? !items.equals(that.items) : that.items != null) return false;
        if (costs != null ? !costs.equals(that.costs) : that.costs != null) return false;
        if (discounts != null ? !discounts.equals(that.discounts) : that.discounts != null)
            return false;
        if (shippingId != null ? !shippingId.equals(that.shippingId) : that.shippingId != null)
            return false;
        if (shippingName != null ? !shippingName.equals(that.shippingName) : that.shippingName != null)
            return false;
        if (estimatedDeliveryDate != null ? !estimatedDeliveryDate.equals(that.estimatedDeliveryDate) : that.estimatedDeliveryDate != null)
            return false;
        if (orderNumber != null ? !orderNumber.equals(that.orderNumber) : that.orderNumber != null)
            return false;
        return deliveryOptionBO != null ? deliveryOptionBO.equals(that.deliveryOptionBO) : that.deliveryOptionBO == null;

    }

    /**
     * Starts from subTotal's hash and, for each later field, multiplies by 31 and adds that
     * field's hash, with null counting as 0. Each double is hashed by XOR-ing the high and low 32
     * bits of its bit pattern, which agrees with the Double.compare checks in equals.
     */
    @Override
    public int hashCode()
    {
        int result;
        long temp;
        result = subTotal != null ? subTotal.hashCode() : 0;
        result = 31 * result + (items != null ? items.hashCode() : 0);
        result = 31 * result + (costs != null ? costs.hashCode() : 0);
        result = 31 * result + (discounts != null ? discounts.hashCode() : 0);
        result = 31 * result + (shippingId != null ? shippingId.hashCode() : 0);
        result = 31 * result + (shippingName != null ? shippingName.hashCode() : 0);
        temp = Double.doubleToLongBits(shippingCost);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(shippingSubtotal);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(merchTotal);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(shippingEcoPartSubtotal);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(shippingVatSubtotal);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(shippingTotal);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (estimatedDeliveryDate != null ? estimatedDeliveryDate.hashCode() : 0);
        result = 31 * result + (orderNumber != null ? orderNumber.hashCode() : 0);
        result = 31 * result + (deliveryOptionBO != null ? deliveryOptionBO.hashCode() : 0);
        return result;
    }

    /**
     * Builds JSON-like text. The numbers and deliveryOptionBO are wrapped in quotes while subTotal
     * and the lists are not, so shippingCost 4.5 prints as "shippingCost":"4.5", and a null string
     * prints as "null" inside quotes.
     */
    @Override
    public String toString()
    {
        return "{\"ShippingBO\":{" +
               "\"subTotal\":" + subTotal +
               ", \"items\":" + items +
               ", \"costs\":" + costs +
               ", \"discounts\":" + discounts +
               ", \"shippingId\":\"" + shippingId + '\"' +
               ", \"shippingName\":\"" + shippingName + '\"' +
               ", \"shippingCost\":\"" + shippingCost + '\"' +
               ", \"shippingSubtotal\":\"" + shippingSubtotal + '\"' +
               ", \"merchTotal\":\"" + merchTotal + '\"' +
               ", \"shippingEcoPartSubtotal\":\"" + shippingEcoPartSubtotal + '\"' +
               ", \"shippingVatSubtotal\":\"" + shippingVatSubtotal + '\"' +
               ", \"shippingTotal\":\"" + shippingTotal + '\"' +
               ", \"estimatedDeliveryDate\":\"" + estimatedDeliveryDate + '\"' +
               ", \"orderNumber\":\"" + orderNumber + '\"' +
               ", \"deliveryOptionBO\":\"" + deliveryOptionBO + '\"' +
               "}}";
    }
}
