/*
 * Link fragment data whose id, title and url are required and whose description is nullable.
 */
package com.evtetra.integratedexperience.graphql.fragment

import com.apollographql.apollo.api.Fragment

public data class LinkDetails(
    public val id: String,
    public val description: String?,
    public val title: String,
    public val url: String,
) : Fragment.Data
