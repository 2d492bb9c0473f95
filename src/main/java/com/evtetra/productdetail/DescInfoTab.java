/*
 * Holds one description tab entry (name, source, value and a PDF flag) and carries it between
 * components as a Parcelable.
 */
package com.evtetra.productdetail;

import android.os.Parcel;
import android.os.Parcelable;

public class DescInfoTab implements Parcelable {
	public String name = "";
	public String source = "";
	public String value = "";
	public boolean isPDF = false;

	public DescInfoTab() {

	}
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(name);
		out.writeString(source);
		out.writeString(value);
		out.writeByte(isPDF ? (byte) 1 : (byte) 0);
	}
	/**
	 * Fields are read back in exactly the order writeToParcel writes them, so changing one order
	 * without the other mixes up the strings; isPDF travels as a byte, written as 1 for true, and
	 * any nonzero byte reads back as true.
	 */
	protected DescInfoTab(Parcel in) {
		name = in.readString();
		source = in.readString();
		value = in.readString();
		isPDF = in.readByte()!=0;
	}
	public static final Parcelable.Creator<DescInfoTab> CREATOR = new Parcelable.Creator<DescInfoTab>() {
		@Override
		public DescInfoTab createFromParcel(Parcel in) {
			return new DescInfoTab(in);
		}

		@Override
		public DescInfoTab[] newArray(int size) {
			return new DescInfoTab[size];
		}
	};
}
