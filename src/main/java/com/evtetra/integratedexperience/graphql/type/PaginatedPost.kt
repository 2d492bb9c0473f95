/*
 * Holds the ObjectType named "PaginatedPost", built from its name with no fields.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.ObjectType

class PaginatedPost {
  companion object {
    val type: ObjectType = ObjectType.Builder("PaginatedPost").build()
  }
}
