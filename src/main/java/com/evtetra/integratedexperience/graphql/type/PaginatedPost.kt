package com.evtetra.integratedexperience.graphql.type

import graphql.Product2

/**
 * Holds the schema type named "PaginatedPost", built once with no fields set.
 */
class PaginatedPost {
  companion object {
    val type: Product2 = Product2.Builder("PaginatedPost").build()
  }
}
