package com.evtetra.common.model.dto.promotionalemailoptin

import app.serialization.FieldAlias

/**
 * Every field defaults to null, so an absent key decodes without error; only categoryGroups is
 * public for traversal.
 */
data class CategoryDto(
    @FieldAlias("code")
    private val code: String? = null,
    @FieldAlias("description")
    private val description: String? = null,
    @FieldAlias("displayText")
    private val displayText: String? = null,
    @FieldAlias("sequence")
    private val sequence: Int? = null,
    @FieldAlias("categoryGroups")
    val categoryGroups: List<CategoryGroupDto>? = null,
)
