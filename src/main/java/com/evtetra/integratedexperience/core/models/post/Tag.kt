/*
 * Tag model that moves across three boundaries: JSON through kotlinx serialization, a base64 route
 * string, and an Android Parcel. It can also be built from a storage TagDTO. Route encoding and
 * decoding catch every exception and return null, so callers must handle a missing tag.
 */
package com.evtetra.integratedexperience.core.models.post

import android.os.Parcel
import android.os.Parcelable
import com.evtetra.integratedexperience.core.extensions.base64Decode
import com.evtetra.integratedexperience.core.extensions.base64Encode
import com.evtetra.integratedexperience.core.storage.dto.TagDTO
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class Tag(
    val id: String,
    val name: String,
    val weight: Float,
) : Parcelable {

    constructor(dto: TagDTO) : this(
        id = dto.tagId,
        name = dto.name,
        weight = dto.weight
    )

    /**
     * Serialises to JSON first, then base64-encodes the result; decodeFromRoute undoes these steps
     * in reverse order.
     */
    fun encodeToRoute(): String? = try {
        Json.encodeToString(this).base64Encode()
    } catch (e: Exception) {
        null
    }

    companion object {
        fun decodeFromRoute(route: String): Tag? = try {
            val json = route.base64Decode()
            Json.decodeFromString(json)
        } catch (e: Exception) {
            null
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Tag> = object : Parcelable.Creator<Tag> {
            // Reads id, name, then weight, the same order writeToParcel writes them; changing the
            // order on either side breaks unparcelling.
            override fun createFromParcel(parcel: Parcel): Tag {
                return Tag(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    weight = parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<Tag?> = arrayOfNulls(size)
        }
    }

    /**
     * 0 means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeFloat(weight)
    }
}
