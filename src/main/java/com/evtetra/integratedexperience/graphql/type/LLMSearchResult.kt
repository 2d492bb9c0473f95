/*
 * Declares the GraphQL object type named LLMSearchResult, built with no fields set.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.ObjectType

class LLMSearchResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("LLMSearchResult").build()
  }
}
