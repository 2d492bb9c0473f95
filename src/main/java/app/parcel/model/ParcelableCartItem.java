/*
 * Cart item that extends a checkout module with an attachment, two flags, a quantity, a label, a
 * width and a height, and can travel through an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because a Parcel holds no field names, and
 * CREATOR is the entry point the platform uses to rebuild an item. equals and hashCode both cover
 * the parent state plus every added field, so two items compare equal only when all of them match.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.account.ForgotPasswordBO;

import checkout.modules2.CheckoutModule;

import com.evtetra.common.utils.ParcelableUtils;

public class ParcelableCartItem extends CheckoutModule {
    /**
     * Platform hook for unmarshalling: createFromParcel delegates to the protected Parcel
     * constructor, and newArray gives a typed array of nulls.
     */
    public static final Parcelable.Creator<ParcelableCartItem> CREATOR = new Parcelable.Creator<ParcelableCartItem>() {
        @Override
        public ParcelableCartItem createFromParcel(Parcel source) {
            return new ParcelableCartItem(source);
        }

        @Override
        public ParcelableCartItem[] newArray(int size) {
            return new ParcelableCartItem[size];
        }
    };

    public final ForgotPasswordBO attachment;
    public final boolean enabled;
    public boolean visible;
    /**
     * The default of 1 is overwritten with the stored count when the item is read from a Parcel.
     */
    public int quantity = 1;
    public final String label;
    public final int width;
    public final int height;

    /**
     * Reads must follow writeToParcel exactly: parent fields, attachment, enabled, visible, quantity,
     * label, width, height.
     */
    protected ParcelableCartItem(Parcel in) {
        // The parent reads first because the parent's writeToParcel writes first.
        super(in);
        // Uses the attachment class's loader so its CREATOR can be found, and a null attachment
        // written by writeParcelable reads back as null.
        this.attachment = in.readParcelable(ForgotPasswordBO.class.getClassLoader());
        // Each boolean is stored as one byte, 1 for true and 0 for false, matching writeToParcel.
        this.enabled = in.readByte() != 0;
        this.visible = in.readByte() != 0;
        this.quantity = in.readInt();
        // The label must go through the paired ParcelableUtils helpers on both sides so the bytes
        // line up.
        this.label = ParcelableUtils.readString(in);
        this.width = in.readInt();
        this.height = in.readInt();
    }

    @Override
    public int describeContents() {
        // The contents hold no file descriptors, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the parent first keeps the layout the constructor expects, and reordering here
        // without the constructor shifts every later field.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.attachment, flags);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.visible ? (byte) 1 : (byte) 0);
        dest.writeInt(this.quantity);
        ParcelableUtils.writeString(this.label, dest);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The parent state must also match before this class's own fields are compared.
        if (!super.equals(o)) return false;

        ParcelableCartItem that = (ParcelableCartItem) o;

        if (enabled != that.enabled) return false;
        if (visible != that.visible) return false;
        if (quantity != that.quantity) return false;
        // Null-safe comparison, so two null attachments count as equal.
        if (attachment != null ? !attachment.equals(that.attachment) : that.attachment != null) return false;
        if (width != that.width) return false;
        if (height != that.height) return false;
        return label != null ? label.equals(that.label) : that.label == null;

    }

    @Override
    public int hashCode() {
        // Starts from the parent hash and folds in each field with the multiplier 31, so equal
        // items hash the same; for example, enabled adds 1 at its step when true and 0 when false.
        int result = super.hashCode();
        result = 31 * result + (attachment != null ? attachment.hashCode() : 0);
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + (visible ? 1 : 0);
        result = 31 * result + quantity;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + width;
        result = 31 * result + height;
        return result;
    }
}
