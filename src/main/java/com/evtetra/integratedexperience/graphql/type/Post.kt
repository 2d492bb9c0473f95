package com.evtetra.integratedexperience.graphql.type

import graphql.Product2

/**
 * Holds the schema type named "Post", built once with no fields set.
 */
class Post {
  companion object {
    val type: Product2 = Product2.Builder("Post").build()
  }
}
