/*
 * Plain value holder pairing a type string with a lastUpdated Long.
 */
package com.evtetra.integratedexperience.core.storage.dto

data class UpdateDto(
    val type: String,
    val lastUpdated: Long
)
