package com.evtetra.common.model.dto.promotionalemailoptin

import app.serialization.c_2

/**
 * Top entry under PromotionalEmailOptInDto; callers reach nested levels only through the public
 * categories list.
 */
data class PreferenceDto(
    @c_2("code")
    private val code: String? = null,
    @c_2("displayText")
    private val displayText: String? = null,
    @c_2("sequence")
    private val sequence: Int? = null,
    @c_2("emailAddress")
    private val emailAddress: String? = null,
    @c_2("categories")
    val categories: List<CategoryDto>? = null,
)
