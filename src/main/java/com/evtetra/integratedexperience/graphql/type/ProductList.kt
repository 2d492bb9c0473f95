package com.evtetra.integratedexperience.graphql.type

import graphql.Product2

/**
 * Holds the schema type named "ProductList", built once with no fields set.
 */
class ProductList {
  companion object {
    val type: Product2 = Product2.Builder("ProductList").build()
  }
}
