package com.evtetra.common.model.dto.promotionalemailoptin

import app.serialization.c_2

/**
 * Every field defaults to null, so an absent key decodes without error; only categoryGroups is
 * public for traversal.
 */
data class CategoryDto(
    @c_2("code")
    private val code: String? = null,
    @c_2("description")
    private val description: String? = null,
    @c_2("displayText")
    private val displayText: String? = null,
    @c_2("sequence")
    private val sequence: Int? = null,
    @c_2("categoryGroups")
    val categoryGroups: List<CategoryGroupDto>? = null,
)
