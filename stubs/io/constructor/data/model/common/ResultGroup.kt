/*
 * Stand-in for the Constructor.io Android client's ResultGroup (the SDK is not served here): the
 * category group that an autocomplete suggestion belongs to.
 */
package io.constructor.data.model.common

data class ResultGroup(
    val groupId: String?,
    val displayName: String?
)
