package app.content

import pr.LoadingParams

/**
 * A request for the content page at a path. Requests of the same class with the same path are
 * equal, so each request type keys its own loader and cache.
 */
open class ContentRequest(val path: String?) : LoadingParams {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        return path == (other as ContentRequest).path
    }

    override fun hashCode(): Int = path?.hashCode() ?: 0

    override fun toString(): String = "${javaClass.simpleName}(path=$path)"
}
