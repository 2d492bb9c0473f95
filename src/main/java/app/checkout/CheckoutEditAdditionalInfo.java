/*
 * A parcelable checkout module for one editable additional-info field, carrying its index, label,
 * current value and length bounds. The superclass receives a fixed module identifier. equals and
 * hashCode start from the superclass result and add all five fields. writeToParcel and the Parcel
 * constructor handle the superclass data first, then the fields in one shared order.
 */
package app.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import checkout.modules2.CheckoutModule;

import com.evtetra.common.utils.ParcelableUtils;

public class CheckoutEditAdditionalInfo extends CheckoutModule {

	public final int index;
	public final String label;
	public final String value;
	public final int maxLength;
	public final int minLength;

	public CheckoutEditAdditionalInfo(int index, String label, String value, int maxLength, int minLength) {
		// Every instance shares this identifier, so only the five fields below tell two edits
		// apart.
		super("CHECKOUT_SHOPPING_EDIT_ADDITIONAL_INFO");
		this.index = index;
		this.label = label;
		this.value = value;
		this.maxLength = maxLength;
		this.minLength = minLength;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;

		CheckoutEditAdditionalInfo that = (CheckoutEditAdditionalInfo) o;

		if (index != that.index) return false;
		if (maxLength != that.maxLength) return false;
		if (minLength != that.minLength) return false;
		// A null label equals only a null label; the same null rule is applied to value on the
		// next line.
		if (label != null ? !label.equals(that.label) : that.label != null) return false;
		return value != null ? value.equals(that.value) : that.value == null;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + index;
		result = 31 * result + (label != null ? label.hashCode() : 0);
		result = 31 * result + (value != null ? value.hashCode() : 0);
		result = 31 * result + maxLength;
		result = 31 * result + minLength;
		return result;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The superclass writes first because the Parcel constructor calls super(in) before
		// reading any field here.
		super.writeToParcel(dest, flags);
		dest.writeInt(index);
		ParcelableUtils.writeString(label, dest);
		ParcelableUtils.writeString(value, dest);
		dest.writeInt(maxLength);
		dest.writeInt(minLength);
	}

	/**
	 * Reads must mirror writeToParcel exactly (index, label, value, maxLength, minLength), or
	 * later fields get the wrong ints.
	 */
	protected CheckoutEditAdditionalInfo(Parcel in) {
		super(in);
		index = in.readInt();
		label = ParcelableUtils.readString(in);
		value = ParcelableUtils.readString(in);
		maxLength = in.readInt();
		minLength = in.readInt();
	}

	/**
	 * Android uses this creator to rebuild instances and arrays of them from a Parcel.
	 */
	public static final Parcelable.Creator<CheckoutEditAdditionalInfo> CREATOR = new Parcelable.Creator<CheckoutEditAdditionalInfo>() {
		@Override
		public CheckoutEditAdditionalInfo createFromParcel(Parcel source) {
			return new CheckoutEditAdditionalInfo(source);
		}

		@Override
		public CheckoutEditAdditionalInfo[] newArray(int size) {
			return new CheckoutEditAdditionalInfo[size];
		}
	};
}
