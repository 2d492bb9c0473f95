/*
 * Declares the GraphQL object type named GenerateEventHubAccessResult, built with no fields set.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.ObjectType

class GenerateEventHubAccessResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("GenerateEventHubAccessResult").build()
  }
}
