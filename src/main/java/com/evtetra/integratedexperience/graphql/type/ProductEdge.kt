/*
 * Exposes the ObjectType named "ProductEdge" through a single companion value.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.ObjectType

class ProductEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductEdge").build()
  }
}
