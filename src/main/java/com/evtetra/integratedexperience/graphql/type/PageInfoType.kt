package com.evtetra.integratedexperience.graphql.type

import graphql.Product2

/**
 * Holds the schema type named "PageInfoType", built once with no fields set.
 */
class PageInfoType {
  companion object {
    val type: Product2 = Product2.Builder("PageInfoType").build()
  }
}
