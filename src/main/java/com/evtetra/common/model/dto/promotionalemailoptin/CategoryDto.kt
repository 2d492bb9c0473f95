/*
 * One category level of the opt-in tree, reached from PreferenceDto.categories; only
 * categoryGroups is public, so outside code can descend further but not read the other fields.
 */
package com.evtetra.common.model.dto.promotionalemailoptin

import com.google.gson.annotations.SerializedName

data class CategoryDto(
    @SerializedName("code")
    private val code: String? = null,
    @SerializedName("description")
    private val description: String? = null,
    @SerializedName("displayText")
    private val displayText: String? = null,
    @SerializedName("sequence")
    private val sequence: Int? = null,
    @SerializedName("categoryGroups")
    val categoryGroups: List<CategoryGroupDto>? = null,
)
