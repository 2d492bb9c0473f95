/*
 * A parcelable checkout module that places an accessibility entry by group, item, row and column
 * index, plus a private kind code. The public constructor and the factory method both set row and
 * column to -1. They differ only in kind: 0 from the constructor, 2 from of(). All five ints take
 * part in equals, hashCode and parcelling, in the same order.
 */
package app.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import checkout.modules2.CheckoutModule;

public class ShoppingAccessibilityItem extends CheckoutModule {

	public final int groupIndex;
	public final int itemIndex;
	public final int rowIndex;
	public final int columnIndex;
	private final int kind;

	/**
	 * Private so that callers can get kind only through the public constructor or of().
	 */
	private ShoppingAccessibilityItem(int groupIndex, int itemIndex, int rowIndex, int columnIndex, int kind) {
		super("CHECKOUT_SHOPPING_ACCESSIBILITY_ITEMS_ITEM_MODULE_IDENTIFIER");

		this.groupIndex = groupIndex;
		this.itemIndex = itemIndex;
		this.rowIndex = rowIndex;
		this.columnIndex = columnIndex;
		this.kind = kind;
	}

	public ShoppingAccessibilityItem(int groupIndex, int itemIndex) {
		// Gives kind 0, so both isKindOne and isKindTwo return false for this instance.
		this(groupIndex, itemIndex, -1, -1, 0);
	}

	public static ShoppingAccessibilityItem of(int groupIndex, int itemIndex) {
		// For example, of(1, 4) gives group 1, item 4, row and column -1, and isKindTwo() true.
		return new ShoppingAccessibilityItem(groupIndex, itemIndex, -1, -1, 2);
	}

	public boolean isKindTwo() {
		return kind == 2;
	}

	public boolean isKindOne() {
		// No shown creation path sets kind to 1, so this is true only for an instance restored
		// from a parcel that holds 1.
		return kind == 1;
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

		ShoppingAccessibilityItem that = (ShoppingAccessibilityItem) o;

		if (groupIndex != that.groupIndex) return false;
		if (itemIndex != that.itemIndex) return false;
		if (rowIndex != that.rowIndex) return false;
		if (columnIndex != that.columnIndex) return false;
		return kind == that.kind;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + groupIndex;
		result = 31 * result + itemIndex;
		result = 31 * result + rowIndex;
		result = 31 * result + columnIndex;
		result = 31 * result + kind;
		return result;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(groupIndex);
		dest.writeInt(itemIndex);
		dest.writeInt(rowIndex);
		dest.writeInt(columnIndex);
		dest.writeInt(kind);
	}

	/**
	 * Reads the ints in the order they were written: group, item, row, column, kind.
	 */
	protected ShoppingAccessibilityItem(Parcel in) {
		super(in);
		groupIndex = in.readInt();
		itemIndex = in.readInt();
		rowIndex = in.readInt();
		columnIndex = in.readInt();
		kind = in.readInt();
	}

	public static final Parcelable.Creator<ShoppingAccessibilityItem> CREATOR = new Parcelable.Creator<ShoppingAccessibilityItem>() {
		@Override
		public ShoppingAccessibilityItem createFromParcel(Parcel source) {
			return new ShoppingAccessibilityItem(source);
		}

		@Override
		public ShoppingAccessibilityItem[] newArray(int size) {
			return new ShoppingAccessibilityItem[size];
		}
	};
}
