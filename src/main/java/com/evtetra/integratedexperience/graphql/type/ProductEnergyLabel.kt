package com.evtetra.integratedexperience.graphql.type

import graphql.Product2

/**
 * Holds the schema type named "ProductEnergyLabel", built once with no fields set.
 */
class ProductEnergyLabel {
  companion object {
    val type: Product2 = Product2.Builder("ProductEnergyLabel").build()
  }
}
