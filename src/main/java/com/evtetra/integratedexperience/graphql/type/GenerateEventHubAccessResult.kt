package com.evtetra.integratedexperience.graphql.type

import eb.l0_2

/**
 * Holds only the schema type name used by selections.
 */
class GenerateEventHubAccessResult {
  companion object {
    val type: l0_2 = l0_2.a_2("GenerateEventHubAccessResult").a()
  }
}
