package com.evtetra.integratedexperience.graphql.type

import graphql.Product2

/**
 * Holds the schema type named "Product", built once with no fields set.
 */
class Product {
  companion object {
    val type: Product2 = Product2.Builder("Product").build()
  }
}
