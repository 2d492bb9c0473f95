package com.garnora.granifysdk.models

import kotlinx.serialization.Serializable

/**
 * An enum representing the types of pages available in the SDK.
 */
@Serializable
enum class PageType(val description: String) {
    /**
     * These lowercase descriptions are the exact strings fromString matches against.
     */
    HOME("home"),
    PRODUCT("product"),
    COLLECTION("collection"),
    SEARCH("search"),
    BLOG("blog"),
    CART("cart"),
    CHECKOUT("checkout"),
    FLIGHTS("flights"),
    ACCOUNT("account"),
    LOGIN("login"),
    INFO("info"),
    GUIDE("guide"),
    VIDEO("video"),
    OTHER("other"),
    RECEIPT("receipt"),
    WISHLIST("wishlist");

    companion object {
        /**
         * Converts a string to the corresponding [PageType] enum value.
         *
         * @param description The string description of the page type.
         * @return The [PageType] enum value that matches the string, or null if no match is found.
         */
        internal fun fromString(description: String): PageType? {
            // Matching ignores case, so "Home" and "HOME" both give HOME; any string equal to no
            // description gives null rather than throwing.
            return PageType.values().firstOrNull { it.description.equals(description, ignoreCase = true) }
        }
    }
}
