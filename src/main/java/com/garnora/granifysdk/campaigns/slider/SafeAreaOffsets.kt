/*
 * Holds slider margins together with the orientations, page types and device types they apply to,
 * and answers whether they apply to the current screen. The constructor's string lists are parsed
 * into enums in init, which drops unknown entries. isValid then checks each filter, treating a
 * null or empty list as matching anything. Parcel support writes the enums back as strings, and
 * the Parcel constructor reads margins first and then the three lists in the same order.
 */
package com.garnora.granifysdk.campaigns.slider

import android.content.res.Configuration
import android.os.Parcel
import android.os.Parcelable
import com.garnora.granifysdk.models.DeviceType
import com.garnora.granifysdk.models.PageType
import com.garnora.granifysdk.models.SliderMargins

class SafeAreaOffsets(
    val sliderMargins: SliderMargins?,
    orientationsAsStrings: ArrayList<String>?,
    pageTypesAsStrings: ArrayList<String>?,
    deviceTypesAsStrings: ArrayList<String>?
) : Parcelable {
    enum class Orientation(val description: String) {
        LANDSCAPE("landscape"),
        PORTRAIT("portrait");

        companion object {
            /**
             * Takes a Configuration orientation constant, and any other value, such as an
             * undefined orientation, gives null.
             */
            fun fromConfiguration(orientation: Int): Orientation? {
                return when (orientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> LANDSCAPE
                    Configuration.ORIENTATION_PORTRAIT -> PORTRAIT
                    else -> null
                }
            }

            /**
             * Matching ignores case, so "Landscape" gives LANDSCAPE, and a string with no match
             * gives null.
             */
            fun fromString(identifier: String): Orientation? {
                values().forEach {
                    if (it.description.equals(identifier, true)) return it
                }
                return null
            }
        }
    }

    var orientations: ArrayList<Orientation>? = null
    var pageTypes: ArrayList<PageType>? = null
    var deviceTypes: ArrayList<DeviceType>? = null

    /**
     * mapNotNull drops unrecognised strings, so ["portrait", "sideways"] becomes [PORTRAIT], and a
     * null input stays null. If every string is unknown, the list ends up empty and that filter
     * then matches everything.
     */
    init {
        orientations = orientationsAsStrings?.mapNotNull { Orientation.fromString(it) }
            ?.let { ArrayList(it) }
        pageTypes =
            pageTypesAsStrings?.mapNotNull { PageType.fromString(it) }?.let { ArrayList(it) }
        deviceTypes =
            deviceTypesAsStrings?.mapNotNull { DeviceType.fromString(it) }?.let { ArrayList(it) }
    }

    /**
     * Reads values in the order writeToParcel writes them, so changing one order without the other
     * misaligns the data. A list written as null is read back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<SliderMargins>(SliderMargins::class.java.classLoader),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList()
    )

    fun isValid(
        orientation: Int?,
        currentPageType: PageType?,
        currentDeviceType: DeviceType?,
    ): Boolean {
        // Example: with orientations [LANDSCAPE], an ORIENTATION_PORTRAIT argument gives false,
        // and a null or unrecognised orientation argument also gives false while the list is
        // non-empty.
        val isValidOrientation = this.orientations?.let {
            if (it.isNotEmpty()) {
                orientation?.let { Orientation.fromConfiguration(it) }?.let { o ->
                    it.contains(
                        o
                    )
                } ?: false
            } else {
                true
            }
        } ?: true
        val isValidPageType = this.pageTypes?.let {
            if (it.isNotEmpty()) {
                currentPageType?.let { pageType ->
                    it.contains(
                        pageType
                    )
                } ?: false
            } else {
                true
            }
        } ?: true
        val isValidDeviceType = this.deviceTypes?.let {
            if (it.isNotEmpty()) {
                currentDeviceType?.let { deviceType ->
                    it.contains(
                        deviceType
                    )
                } ?: false
            } else {
                true
            }
        } ?: true

        // The offsets apply only when all three filters pass.
        val isValid =
            isValidOrientation && isValidPageType && isValidDeviceType
        return isValid
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(sliderMargins, flags)
        // Page types are written by description and device types by identifier, so restoring them
        // depends on PageType.fromString and DeviceType.fromString accepting those strings.
        parcel.writeStringList(orientations?.map { it.description })
        parcel.writeStringList(pageTypes?.map { it.description })
        parcel.writeStringList(deviceTypes?.map { it.identifier })
    }

    /**
     * This is the creator Android uses to rebuild instances from a Parcel and to allocate typed
     * arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<SafeAreaOffsets> {
        override fun createFromParcel(parcel: Parcel): SafeAreaOffsets {
            return SafeAreaOffsets(parcel)
        }

        override fun newArray(size: Int): Array<SafeAreaOffsets?> {
            return arrayOfNulls(size)
        }
    }
}
