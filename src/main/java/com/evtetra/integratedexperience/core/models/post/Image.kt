/*
 * Serializable image attachment whose thumbnail is simply its own url.
 */
package com.evtetra.integratedexperience.core.models.post

import kotlinx.serialization.Serializable

@Serializable
data class Image(val url: String): PostMediaAttachment {
    override val thumbnail: String = url
}
