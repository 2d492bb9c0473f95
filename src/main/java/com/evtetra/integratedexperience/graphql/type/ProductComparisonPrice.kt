package com.evtetra.integratedexperience.graphql.type

import graphql.Product2

/**
 * Holds the schema type named "ProductComparisonPrice", built once with no fields set.
 */
class ProductComparisonPrice {
  companion object {
    val type: Product2 = Product2.Builder("ProductComparisonPrice").build()
  }
}
