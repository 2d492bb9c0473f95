/*
 * Exposes the ObjectType named "PaginatedProducts" as a single shared companion constant.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.ObjectType

class PaginatedProducts {
  companion object {
    val type: ObjectType = ObjectType.Builder("PaginatedProducts").build()
  }
}
