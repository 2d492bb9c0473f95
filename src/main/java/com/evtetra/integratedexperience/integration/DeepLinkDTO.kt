/*
 * Describes a shareable content item. From its type and resourceId it derives the mobile path, web
 * path and identifier strings. It passes between Android components as a Parcelable, written field
 * by field in a fixed order that createFromParcel reads back in the same order. The mobile base
 * path defaults to IE_BASE_DEEP_LINK, and callers can pass NEXT_GEN_BASE_DEEP_LINK from the
 * companion instead.
 */
package com.evtetra.integratedexperience.integration

import android.os.Parcel
import android.os.Parcelable

data class DeepLinkDTO(
    val type: DeepLinkType,
    @JvmField val resourceId: String,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val imageUrl: String,
    val videoId: String? = null,
    private val baseMobileDeepLink: String = IE_BASE_DEEP_LINK
) : Parcelable {

    /**
     * Computed once at construction and left out of the data-class equals and toString. For
     * example, POST with resourceId 42 and the default base gives location/experts?postId=42.
     */
    val mobilePath: String = when (type) {
        DeepLinkType.POST -> "$baseMobileDeepLink?postId=$resourceId"
        DeepLinkType.LIVESTREAM -> "$baseMobileDeepLink?livestreamId=$resourceId"
        DeepLinkType.VOD -> "$baseMobileDeepLink?videoWithPostId=$resourceId"
    }

    val webPath: String = when (type) {
        DeepLinkType.POST -> "?post=$resourceId"
        DeepLinkType.LIVESTREAM -> "?livestream=$resourceId"
        DeepLinkType.VOD -> "?videoWithPostId=$resourceId"
    }

    /**
     * VOD shares the post/ prefix with POST, so a VOD and a POST with the same resourceId get the
     * same identifier.
     */
    val identifier: String = when (type) {
        DeepLinkType.POST -> "post/${resourceId}"
        DeepLinkType.LIVESTREAM -> "livestream/${resourceId}"
        DeepLinkType.VOD -> "post/${resourceId}"
    }

    /**
     * The order here must match createFromParcel exactly. The derived paths are not written; the
     * constructor rebuilds them on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(resourceId)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(imageUrl)
        dest.writeString(videoId)
        dest.writeString(baseMobileDeepLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeepLinkDTO> {
            override fun createFromParcel(parcel: Parcel): DeepLinkDTO {
                // Every field except videoId is asserted non-null, so a null there throws. valueOf
                // throws if the written type name no longer matches an enum constant.
                return DeepLinkDTO(
                    type = DeepLinkType.valueOf(parcel.readString()!!),
                    resourceId = parcel.readString()!!,
                    title = parcel.readString()!!,
                    description = parcel.readString()!!,
                    imageUrl = parcel.readString()!!,
                    videoId = parcel.readString(),
                    baseMobileDeepLink = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DeepLinkDTO?> {
                return arrayOfNulls(size)
            }
        }

        const val IE_BASE_DEEP_LINK = "location/experts"
        const val NEXT_GEN_BASE_DEEP_LINK = "location/nextgen"
    }
}
