/*
 * Carries a fragment's required id and html strings as Fragment.Data.
 */
package com.evtetra.integratedexperience.graphql.fragment

import com.apollographql.apollo.api.Fragment

data class RichTextDetails(val id: String, val html: String) : Fragment.Data
