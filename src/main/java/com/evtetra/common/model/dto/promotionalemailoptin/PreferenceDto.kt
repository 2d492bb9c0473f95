package com.evtetra.common.model.dto.promotionalemailoptin

import app.serialization.FieldAlias

/**
 * Top entry under PromotionalEmailOptInDto; callers reach nested levels only through the public
 * categories list.
 */
data class PreferenceDto(
    @FieldAlias("code")
    private val code: String? = null,
    @FieldAlias("displayText")
    private val displayText: String? = null,
    @FieldAlias("sequence")
    private val sequence: Int? = null,
    @FieldAlias("emailAddress")
    private val emailAddress: String? = null,
    @FieldAlias("categories")
    val categories: List<CategoryDto>? = null,
)
