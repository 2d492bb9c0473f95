/*
 * Parcelable module item that carries the selected sort value under a fixed module type and id.
 * Its equality and hash code extend the ModuleItem ones with the sort value.
 */
package com.evtetra.snpl.module.plp;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;

public class PlpDataRefreshState extends ModuleItem implements Parcelable {
	/**
	 * Package-private and mutable: PlpSortHandler.applySort overwrites it with the selected sort
	 * value.
	 */
	String sortValue;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}

		PlpDataRefreshState state = (PlpDataRefreshState) o;
		// Two null sort values count as equal.
		return null != sortValue ? sortValue.equals(state.sortValue) : null == state.sortValue;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (null != sortValue ? sortValue.hashCode() : 0);
		return result;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Written after the ModuleItem fields, which is the order the Parcel constructor reads
		// them back.
		dest.writeString(sortValue);
	}

	public static final Creator<PlpDataRefreshState> CREATOR = new Creator<PlpDataRefreshState>() {
		@Override
		public PlpDataRefreshState createFromParcel(Parcel in) {
			return new PlpDataRefreshState(in);
		}

		@Override
		public PlpDataRefreshState[] newArray(int size) {
			return new PlpDataRefreshState[size];
		}
	};

	public PlpDataRefreshState(String sortValue) {
		this.moduleType = "PLP-DATA-REFRESH";
		this.moduleId = "PLP-DATA-REFRESH";
		this.sortValue = sortValue;
	}

	private PlpDataRefreshState(Parcel in) {
		super(in);
		// Type and id are set again after super(in), so a restored item gets the fixed values
		// whatever the parcel held.
		this.moduleType = "PLP-DATA-REFRESH";
		this.moduleId = "PLP-DATA-REFRESH";
		sortValue = in.readString();
	}
}
