package com.evtetra.integratedexperience.graphql.type

import graphql.Product2

/**
 * Holds the schema type named "ProductPricing", built once with no fields set.
 */
class ProductPricing {
  companion object {
    val type: Product2 = Product2.Builder("ProductPricing").build()
  }
}
