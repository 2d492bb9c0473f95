/*
 * Display settings that can pass between Android components through Parcel. writeToParcel writes
 * an optional color mode and a boolean flag, and PartnerAppConfigModeCreator reads them back in
 * exactly that order. Any change to the write sequence must be matched in createFromParcel. equals
 * and hashCode cover both fields, so a parcelled round trip gives an equal object.
 */
package app.events5

import android.os.Parcel
import android.os.Parcelable

/**
 * Display settings of the partner app config: color mode and edge-to-edge display.
 */
class PartnerAppConfigMode(
    val colorMode: ColorMode?,
    val edgeToEdgeDisplay: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartnerAppConfigMode> = PartnerAppConfigModeCreator()
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other is PartnerAppConfigMode -> {
                when {
                    colorMode != other.colorMode -> false
                    edgeToEdgeDisplay != other.edgeToEdgeDisplay -> false
                    else -> true
                }
            }
            else -> false
        }

    override fun hashCode(): Int {
        var result = colorMode?.hashCode() ?: 0
        // The boolean adds 1 or 0. For example, a null mode with edge-to-edge true gives 0 * 31 +
        // 1 = 1.
        result = 31 * result + (if (edgeToEdgeDisplay) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "PartnerAppConfigMode(colorMode=$colorMode, edgeToEdgeDisplay=$edgeToEdgeDisplay)"
    }

    /**
     * The layout is an int presence flag, then the enum name only if the flag is 1, then the edge
     * flag as 1 or 0. For example, DARK with true writes 1, "DARK", 1, and null with false writes
     * 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        val mode = colorMode
        if (mode == null) writeInt(0)
        else {
            writeInt(1)
            writeString(mode.name)
        }
        writeInt((if (edgeToEdgeDisplay) 1 else 0))
    }

    internal class PartnerAppConfigModeCreator : Parcelable.Creator<PartnerAppConfigMode> {
        override fun createFromParcel(parcel: Parcel): PartnerAppConfigMode = with(parcel) {
            PartnerAppConfigMode(
                colorMode = when {
                    // When the flag is 1, readString must follow before the edge flag is read.
                    // ColorMode.valueOf throws IllegalArgumentException for a name that is not a
                    // constant.
                    readInt() == 0 -> null
                    else -> ColorMode.valueOf(readString()!!)
                },
                edgeToEdgeDisplay = readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PartnerAppConfigMode?> = arrayOfNulls(size)
    }
}
