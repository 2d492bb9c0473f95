package com.evtetra.integratedexperience.graphql.type

import eb.ApplicationComponent2

/**
 * The remark defaults to Absent, so callers may omit it entirely.
 */
public data class ReportCommentInput(
  public val id: String,
  public val postId: String,
  public val remark: ApplicationComponent2<String> =
      ApplicationComponent2.Absent,
)
