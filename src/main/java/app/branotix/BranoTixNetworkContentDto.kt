/*
 * Gson data holder for the text, link, image and tracking-beacon strings of one retail media
 * network placement. Every property is a nullable string that defaults to null, so a key missing
 * from the JSON simply stays null. The alternate names let several JSON keys fill one property,
 * such as "bodyCopyText" for description or a capitalized "OnLoadBeacon".
 */
package app.branotix

import com.google.gson.annotations.SerializedName

/**
 * Content of a retail media network placement.
 */
class BranoTixNetworkContentDto(
    @SerializedName("headerText") val headerText: String? = null,
    @SerializedName(value = "description", alternate = ["bodyCopyText"]) val description: String? = null,
    @SerializedName("buttonText") val buttonText: String? = null,
    @SerializedName("linkUrl") val linkUrl: String? = null,
    @SerializedName(value = "imageUrl", alternate = ["mobileImageUrl"]) val imageUrl: String? = null,
    @SerializedName(value = "onLoadBeacon", alternate = ["OnLoadBeacon"]) val onLoadBeacon: String? = null,
    @SerializedName(value = "onClickBeacon", alternate = ["OnClickBeacon"]) val onClickBeacon: String? = null,
    @SerializedName("altText") val altText: String? = null,
) {
    /**
     * Compares all eight properties in declaration order and returns false at the first mismatch;
     * two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BranoTixNetworkContentDto) return false
        if (headerText != other.headerText) return false
        if (description != other.description) return false
        if (buttonText != other.buttonText) return false
        if (linkUrl != other.linkUrl) return false
        if (imageUrl != other.imageUrl) return false
        if (onLoadBeacon != other.onLoadBeacon) return false
        if (onClickBeacon != other.onClickBeacon) return false
        if (altText != other.altText) return false
        return true
    }

    /**
     * Folds the same eight properties as equals with the multiplier 31, a null adding 0; an
     * instance with every property null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = headerText?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (buttonText?.hashCode() ?: 0)
        result = 31 * result + (linkUrl?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (onLoadBeacon?.hashCode() ?: 0)
        result = 31 * result + (onClickBeacon?.hashCode() ?: 0)
        result = 31 * result + (altText?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property, including both beacons, and prints a null property as "null".
     */
    override fun toString(): String =
        "BranoTixNetworkContentDto(headerText=$headerText, description=$description, " +
            "buttonText=$buttonText, linkUrl=$linkUrl, imageUrl=$imageUrl, " +
            "onLoadBeacon=$onLoadBeacon, onClickBeacon=$onClickBeacon, altText=$altText)"
}
