package com.evtetra.integratedexperience.graphql.type

import graphql.Product2

/**
 * Holds the schema type named "ProductEdge", built once with no fields set.
 */
class ProductEdge {
  companion object {
    val type: Product2 = Product2.Builder("ProductEdge").build()
  }
}
