/*
 * Holds a tag's id, name and weight; none may be null.
 */
package com.evtetra.integratedexperience.graphql.fragment

import com.apollographql.apollo.api.Fragment

data class TagDetails(
  val id: String,
  val name: String,
  val weight: Double
) : Fragment.Data
