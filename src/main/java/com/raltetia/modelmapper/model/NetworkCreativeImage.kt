/*
 * Serializable image record with light and dark variants, alt text and title.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any is missing.
 */
@Serializable
public data class NetworkCreativeImage(
    public val light: String,
    public val dark: String,
    public val alt: String,
    public val title: String
)
