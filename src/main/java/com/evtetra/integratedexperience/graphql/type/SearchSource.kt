/*
 * Declares the SearchSource union type, whose possible members are the Product and Post object
 * types.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.UnionType

class SearchSource {
  companion object {
    val type: UnionType = UnionType("SearchSource", Product.type, Post.type)
  }
}
