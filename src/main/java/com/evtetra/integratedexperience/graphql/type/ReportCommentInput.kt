/*
 * Input for reporting a comment: id and postId are required, while remark defaults to
 * Optional.Absent so callers may omit it.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.Optional

public data class ReportCommentInput(
  public val id: String,
  public val postId: String,
  public val remark: Optional<String> =
      Optional.Absent,
)
