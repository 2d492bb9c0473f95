/*
 * Exposes the GraphQL ObjectType named "PaginatedComment" through a shared companion value.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.ObjectType

class PaginatedComment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PaginatedComment").build()
  }
}
