/*
 * Keeps the GraphQL ObjectType named "ProductComparisonPrice" in a shared companion constant.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.ObjectType

class ProductComparisonPrice {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductComparisonPrice").build()
  }
}
