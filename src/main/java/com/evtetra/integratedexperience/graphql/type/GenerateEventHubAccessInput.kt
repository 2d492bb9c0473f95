package com.evtetra.integratedexperience.graphql.type

import eb.o0_2

/**
 * Input to generate event hub access
 */
data class GenerateEventHubAccessInput(
  val sessionType: o0_2<String?> = o0_2.a_2.b,
  val previousJwt: o0_2<String?> = o0_2.a_2.b,
  val deviceId: o0_2<String?> = o0_2.a_2.b,
)
