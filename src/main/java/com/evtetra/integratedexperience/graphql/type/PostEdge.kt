package com.evtetra.integratedexperience.graphql.type

import graphql.Product2

/**
 * Holds the schema type named "PostEdge", built once with no fields set.
 */
class PostEdge {
  companion object {
    val type: Product2 = Product2.Builder("PostEdge").build()
  }
}
