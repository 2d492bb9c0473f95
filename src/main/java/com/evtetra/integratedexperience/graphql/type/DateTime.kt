/*
 * Declares the DateTime custom scalar, which maps to kotlin.Any rather than a date class.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.Any")
  }
}
