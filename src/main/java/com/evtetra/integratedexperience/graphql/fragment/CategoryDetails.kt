/*
 * Immutable fragment data holding a category's non-null id and name.
 */
package com.evtetra.integratedexperience.graphql.fragment

import com.apollographql.apollo.api.Fragment

public data class CategoryDetails(
    public val id: String,
    public val name: String,
) : Fragment.Data
