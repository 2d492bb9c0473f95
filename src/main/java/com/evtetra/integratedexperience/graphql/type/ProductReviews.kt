/*
 * Exposes the ObjectType named "ProductReviews", built from its name alone.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.ObjectType

class ProductReviews {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductReviews").build()
  }
}
