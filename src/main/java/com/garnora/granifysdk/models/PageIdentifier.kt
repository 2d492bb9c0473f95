/*
 * Names a page by its type and path.
 */
package com.garnora.granifysdk.models

class PageIdentifier(
    val pageType: PageType,
    val path: String
) {
    /**
     * Rebuilt on every read: description d and path p give "/d/p".
     */
    internal val identifyingURL: String
        get() = "/${pageType.description}/$path"

    override fun toString(): String {
        return "pageType=${pageType.description}, path=$path"
    }
}
