package com.evtetra.integratedexperience.graphql.type

import eb.ApplicationComponent2

/**
 * The remark defaults to Absent; only id must always be supplied.
 */
public data class ReportedUserInput(
  public val id: String,
  public val remark: ApplicationComponent2<String> =
      ApplicationComponent2.Absent,
)
