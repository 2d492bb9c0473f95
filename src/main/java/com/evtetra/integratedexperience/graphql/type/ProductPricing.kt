/*
 * Keeps the GraphQL ObjectType named "ProductPricing" in a companion constant.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.ObjectType

class ProductPricing {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductPricing").build()
  }
}
