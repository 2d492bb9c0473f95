package com.evtetra.integratedexperience.graphql.type

import graphql.Product2

/**
 * Holds the schema type named "PaginatedProducts", built once with no fields set.
 */
class PaginatedProducts {
  companion object {
    val type: Product2 = Product2.Builder("PaginatedProducts").build()
  }
}
