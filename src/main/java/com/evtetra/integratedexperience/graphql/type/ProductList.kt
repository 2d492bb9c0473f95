/*
 * Holds the ObjectType named "ProductList" as a companion constant for lookups.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.ObjectType

class ProductList {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductList").build()
  }
}
