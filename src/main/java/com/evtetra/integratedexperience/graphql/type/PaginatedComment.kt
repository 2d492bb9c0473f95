package com.evtetra.integratedexperience.graphql.type

import graphql.Product2

/**
 * Holds the schema type named "PaginatedComment", built once with no fields set.
 */
class PaginatedComment {
  companion object {
    val type: Product2 = Product2.Builder("PaginatedComment").build()
  }
}
