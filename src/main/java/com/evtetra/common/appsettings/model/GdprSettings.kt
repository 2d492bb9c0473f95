/*
 * Holds four optional text values for GDPR cookie settings and gives them value semantics by hand:
 * two instances are equal when every field matches, and hashCode mixes the same four fields, so
 * equal objects hash alike.
 */
package com.evtetra.common.appsettings.model

class GdprSettings(
    val defaultValue: String?,
    val lastUpdated: String?,
    val cookiePolicyMessage: String?,
    val cookiePolicyUrl: String?,
) {
    override fun toString(): String =
        "GdprSettings(defaultValue=$defaultValue, lastUpdated=$lastUpdated, cookiePolicyMessage=$cookiePolicyMessage, cookiePolicyUrl=$cookiePolicyUrl)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GdprSettings) return false

        if (defaultValue != other.defaultValue) return false
        if (lastUpdated != other.lastUpdated) return false
        if (cookiePolicyMessage != other.cookiePolicyMessage) return false
        return cookiePolicyUrl == other.cookiePolicyUrl
    }

    override fun hashCode(): Int {
        // Each null field contributes 0, and each step multiplies the running value by 31 before
        // adding the next field, so an instance with all four fields null hashes to 0.
        var result = defaultValue?.hashCode() ?: 0
        result = 31 * result + (lastUpdated?.hashCode() ?: 0)
        result = 31 * result + (cookiePolicyMessage?.hashCode() ?: 0)
        result = 31 * result + (cookiePolicyUrl?.hashCode() ?: 0)
        return result
    }
}
