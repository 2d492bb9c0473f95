/*
 * Holds a product style's code, names, image file names and an optional AtsDetails, and writes
 * them to an Android Parcel that StyleCreator reads back in the same order. displayName and
 * displayShortName pick between name and shortName at read time. They are computed properties, so
 * they are not parcelled.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable

data class Style
    constructor(
        /**
         * Style code
         */
        val code: String? = null,
        /**
         * Style name
         */
        val name: String? = null,
        /**
         * Style short name
         */
        val shortName: String? = null,
        /**
         * Standardized style name
         */
        val standardizedName: String? = null,
        /**
         * Image file name
         */
        val imageFileName: String? = null,
        /**
         * Swatch image file name
         */
        val swatchFileName: String? = null,
        /**
         * Available to sell details for the Style
         */
        val ats: AtsDetails? = null,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // writeString passes null through, so the six nullable strings need no presence flags.
            // Only `ats` gets a flag, because its writeToParcel cannot run on null.
            dest.writeString(code)
            dest.writeString(name)
            dest.writeString(shortName)
            dest.writeString(standardizedName)
            dest.writeString(imageFileName)
            dest.writeString(swatchFileName)
            if (ats == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                ats.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Style> = StyleCreator()
        }

        // Falls back to shortName when name is null or empty. For example, name "" with shortName
        // "Navy" gives "Navy". If both are empty or null, shortName is returned as it stands,
        // which may be null or "".
        val displayName: String?
            get() {
                return if (!name.isNullOrEmpty()) {
                    name
                } else {
                    shortName
                }
            }

        // Mirrors displayName: it prefers shortName and falls back to name, so when only one of
        // the two is set, both properties return that same value.
        val displayShortName: String?
            get() {
                return if (!shortName.isNullOrEmpty()) {
                    shortName
                } else {
                    name
                }
            }

        class StyleCreator : Parcelable.Creator<Style> {
            /**
             * Reads the six strings in write order. It then reads the `ats` presence int and calls
             * AtsDetails.CREATOR only when that int is non-zero.
             */
            override fun createFromParcel(parcel: Parcel): Style =
                Style(
                    code = parcel.readString(),
                    name = parcel.readString(),
                    shortName = parcel.readString(),
                    standardizedName = parcel.readString(),
                    imageFileName = parcel.readString(),
                    swatchFileName = parcel.readString(),
                    ats = if (parcel.readInt() == 0) null else AtsDetails.CREATOR.createFromParcel(parcel),
                )

            override fun newArray(size: Int): Array<Style?> = arrayOfNulls(size)
        }
    }
