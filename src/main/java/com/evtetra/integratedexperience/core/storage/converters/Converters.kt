/*
 * Converts values Room cannot store directly into column values and back, for use as Room type
 * converters. Date-times become epoch seconds, and the model lists and price objects become JSON
 * text through the shared json instance and four private generic helpers. Errors never escape:
 * they become an empty list, an empty or "[]" string, or a fixed default object.
 */
package com.evtetra.integratedexperience.core.storage.converters

import androidx.room.TypeConverter
import com.evtetra.integratedexperience.core.models.liveStreams.LiveStreamRichText
import com.evtetra.integratedexperience.core.models.post.Image
import com.evtetra.integratedexperience.core.models.post.RichText
import com.evtetra.integratedexperience.core.models.post.Tag
import com.evtetra.integratedexperience.core.models.post.Video
import com.evtetra.integratedexperience.core.models.post.VideoReference
import com.evtetra.integratedexperience.core.models.products.ProductComparisonPrice
import com.evtetra.integratedexperience.core.models.products.ProductEnergyLabel
import com.evtetra.integratedexperience.core.models.products.ProductSpecialPriceType
import com.evtetra.integratedexperience.core.models.user.UserRole
import com.evtetra.integratedexperience.core.serializers.OffsetDateTimeStringSerializer
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.serializersModuleOf

/**
 * kotlinx.serialization has no built-in serializer for OffsetDateTime, so this module supplies one
 * for every encode and decode below.
 */
val json = Json {
    serializersModule = serializersModuleOf(OffsetDateTime::class, OffsetDateTimeStringSerializer)
}

class Converters {

    /**
     * Keeps whole seconds only. Nanoseconds and the original offset are dropped, so two values
     * within the same second store the same number.
     */
    @TypeConverter
    fun offsetDateTimeToLong(value: OffsetDateTime): Long {
        return value.toEpochSecond()
    }

    /**
     * A value written at offset +02:00 reads back as the same instant at +00:00, so equals()
     * against the original is false.
     */
    @TypeConverter
    fun longToOffsetDateTime(value: Long): OffsetDateTime {
        return Instant.ofEpochSecond(value).atOffset(ZoneOffset.UTC)
    }

    // Malformed JSON yields an empty list instead of failing
    private inline fun <reified T> String.fromJson(): List<T> {
        return try {
            // Reified T lets the list serializer be resolved at each inline call site. A valid
            // array whose elements have the wrong shape also lands in the catch.
            json.decodeFromString<List<T>>(this)
        } catch (e: Exception) {
            emptyList()
        }
    }

    private inline fun <reified T> List<T>.toJson(): String {
        // A failed encode stores "[]", which reads back as an empty list.
        return try {
            json.encodeToString(this)
        } catch (e: Exception) {
            "[]"
        }
    }

    private inline fun <reified T> String.fromJson(default: () -> T): T {
        // The default lambda runs only when decoding fails.
        return try {
            json.decodeFromString<T>(this)
        } catch (e: Exception) {
            default()
        }
    }

    private inline fun <reified T> T.toJson(): String {
        // List receivers pick the more specific overload above, so this one serves single objects.
        // Its "" fallback cannot be decoded, so the reading converter returns its default.
        return try {
            json.encodeToString(this)
        } catch (e: Exception) {
            ""
        }
    }

    @TypeConverter
    fun imageListToString(values: List<Image>): String {
        return values.toJson()
    }

    @TypeConverter
    fun stringToImageList(value: String): List<Image> {
        return value.fromJson()
    }

    @TypeConverter
    fun videoListToString(values: List<Video>): String {
        return values.toJson()
    }

    @TypeConverter
    fun stringToVideoList(value: String): List<Video> {
        return value.fromJson()
    }

    @TypeConverter
    fun videoReferenceListToString(values: List<VideoReference>): String {
        return values.toJson()
    }

    @TypeConverter
    fun stringToVideoReferenceList(value: String): List<VideoReference> {
        return value.fromJson()
    }

    @TypeConverter
    fun richTextListToString(values: List<RichText>): String {
        return values.toJson()
    }

    @TypeConverter
    fun stringToRichTextList(value: String): List<RichText> {
        return value.fromJson()
    }

    @TypeConverter
    fun roleListToString(values: List<UserRole>): String {
        return values.toJson()
    }

    @TypeConverter
    fun stringToRoleList(value: String): List<UserRole> {
        return value.fromJson()
    }

    @TypeConverter
    fun energyLabelsListToString(values: List<ProductEnergyLabel>): String {
        return values.toJson()
    }

    @TypeConverter
    fun stringToEnergyLabelsList(value: String): List<ProductEnergyLabel> {
        return value.fromJson()
    }

    @TypeConverter
    fun productComparisonPriceToString(value: ProductComparisonPrice): String {
        return value.toJson()
    }

    @TypeConverter
    fun stringToProductComparisonPrice(value: String): ProductComparisonPrice {
        // NaN fields mark an unreadable price. NaN never equals itself, so test it with isNaN.
        return value.fromJson {
            ProductComparisonPrice(Double.NaN, Double.NaN, null)
        }
    }

    /**
     * Converts one ProductSpecialPriceType object, not a list.
     */
    @TypeConverter
    fun productSpecialPriceTypeListToString(value: ProductSpecialPriceType): String {
        return value.toJson()
    }

    @TypeConverter
    fun stringToProductSpecialPriceType(value: String): ProductSpecialPriceType {
        return value.fromJson {
            // The cast gives the third null argument the static type Long?.
            ProductSpecialPriceType("", null, null as Long?, null)
        }
    }

    @TypeConverter
    fun tagListToString(values: List<Tag>): String {
        return values.toJson()
    }

    @TypeConverter
    fun stringToTagList(value: String): List<Tag> {
        return value.fromJson()
    }

    @TypeConverter
    fun liveStreamRichTextListToString(values: List<LiveStreamRichText>): String {
        return values.toJson()
    }

    @TypeConverter
    fun stringToLiveStreamRichTextList(value: String): List<LiveStreamRichText> {
        return value.fromJson()
    }
}
