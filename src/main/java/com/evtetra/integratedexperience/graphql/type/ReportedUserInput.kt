/*
 * Input for reporting a user: id is required, and remark defaults to Optional.Absent.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.Optional

public data class ReportedUserInput(
  public val id: String,
  public val remark: Optional<String> =
      Optional.Absent,
)
