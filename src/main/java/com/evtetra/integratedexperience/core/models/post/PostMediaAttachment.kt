/*
 * Defines the common type for post media, each exposing an optional thumbnail string.
 */
package com.evtetra.integratedexperience.core.models.post

sealed interface PostMediaAttachment {
    val thumbnail: String?
}
