/*
 * Names each kind of cached data with a string built from its parameters, so the same kind with
 * different arguments gets a distinct name.
 */
package com.evtetra.integratedexperience.core.storage.dao

sealed class DataType {
    abstract val name: String

    data class RecommendedPosts(val referencePostId: String?, val currentUserId: String?) : DataType() {
        override val name: String = "RecommendedPosts-$referencePostId-$currentUserId"
    }

    data class UserPosts(val userId: String, val currentUserId: String?) : DataType() {
        override val name: String = "UserPosts-$userId-$currentUserId"
    }

    data class Post(val currentUserId: String?, val tags: List<String>) : DataType() {
        /**
         * A null user ID becomes the text "null". Post("u1", listOf("a","b")) gives "Post-u1-a-b",
         * and an empty tag list still adds the prefix, giving "Post-u1-".
         */
        override val name: String =
            "Post-${currentUserId}${tags.joinToString(separator = "-", prefix = "-")}"
    }

    class LiveStream : DataType() {
        override val name: String = "LiveStream"
    }

    class Comment() : DataType() {
        override val name: String = "Comment"
    }
}
