package com.evtetra.integratedexperience.graphql.type

/**
 * The blocked user for blocking
 */
data class BlockedUserInput(
  val id: String
)
