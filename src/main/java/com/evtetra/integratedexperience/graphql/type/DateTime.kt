package com.evtetra.integratedexperience.graphql.type

import eb.z_2

/**
 * DateTime scalar maps to kotlin.Any, so values reach callers without a fixed Kotlin type.
 */
class DateTime {
  companion object {
    val type: z_2 = z_2("DateTime", "kotlin.Any")
  }
}
