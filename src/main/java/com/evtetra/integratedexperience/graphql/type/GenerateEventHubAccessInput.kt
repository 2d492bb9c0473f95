package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * Input to generate event hub access
 */
data class GenerateEventHubAccessInput(
  val sessionType: Optional<String?> = Optional.Absent,
  val previousJwt: Optional<String?> = Optional.Absent,
  val deviceId: Optional<String?> = Optional.Absent,
)
