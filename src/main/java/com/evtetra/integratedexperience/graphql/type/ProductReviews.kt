package com.evtetra.integratedexperience.graphql.type

import graphql.Product2

/**
 * Holds the schema type named "ProductReviews", built once with no fields set.
 */
class ProductReviews {
  companion object {
    val type: Product2 = Product2.Builder("ProductReviews").build()
  }
}
