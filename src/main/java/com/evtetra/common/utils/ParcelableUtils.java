/*
 * Writes optional Strings and Dates to a Parcel with a one-byte presence flag before each value.
 * Every read must be paired with the matching write, in the same order, or the flags and values
 * fall out of step.
 */
package com.evtetra.common.utils;

import android.os.Parcel;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.Date;

public class ParcelableUtils {
    public static void writeString(String s, Parcel target) {
        // Blank text, like null, is written as the 0 flag alone, so "  " reads back as null.
        if (ReferenceCheckerHelper.hasNonBlankText(s)) {
            target.writeByte((byte) 1);
            target.writeString(s);
        } else {
            target.writeByte((byte) 0);
        }
    }

    public static String readString(Parcel parcel) {
        // Any flag value above 0 means a value follows.
        if (parcel.readByte() > 0) {
            return parcel.readString();
        }
        return null;
    }

    public static String readNonNullString(Parcel parcel) {
        String str = readString(parcel);

        if (ReferenceCheckerHelper.hasNonBlankText(str)) {
            return str;
        }

        // Turns a null or blank result into "".
        return "";
    }

    public static void writeDate(Date d, Parcel parcel) {
        if (ReferenceCheckerHelper.isNull(d)) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            // Stored as epoch milliseconds from getTime and rebuilt from that same long.
            parcel.writeLong(d.getTime());
        }
    }

    public static Date readDate(Parcel parcel) {
        if (parcel.readByte() > 0) {
            return new Date(parcel.readLong());
        }

        return null;
    }
}
