/*
 * Stand-in for the Constructor.io Android client's result group model (io.constructor.data.model.common;
 * the SDK is not served here): the group (category) a search result or suggestion belongs to.
 */
package io.constructor.data.model.common

data class ResultGroup(
    val groupId: String?,
    val displayName: String?,
    val path: String? = null,
)
