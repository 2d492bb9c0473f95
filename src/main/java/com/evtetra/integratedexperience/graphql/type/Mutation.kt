package com.evtetra.integratedexperience.graphql.type

import graphql.Product2

/**
 * Holds the schema type named "Mutation", built once with no fields set.
 */
class Mutation {
  companion object {
    val type: Product2 = Product2.Builder("Mutation").build()
  }
}
