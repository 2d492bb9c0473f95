package com.evtetra.integratedexperience.graphql.type

import graphql.Product2

/**
 * Holds the schema type named "PostList", built once with no fields set.
 */
class PostList {
  companion object {
    val type: Product2 = Product2.Builder("PostList").build()
  }
}
