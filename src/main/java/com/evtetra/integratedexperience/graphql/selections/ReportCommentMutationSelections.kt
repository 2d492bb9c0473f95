package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.type.GraphQLString
import eb.o_2
import eb.p_2
import eb.r_2
import eb.v_2
import eb.x_2

/**
 * Static Selections access for Fields of operation [ReportCommentMutation]
 */
public object ReportCommentMutationSelections {
  /**
   * Only the string result is selected. The field argument reportCommentInput takes the variable
   * reportCommentRequest, and the two names differ.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "reportComment",
      r_2.b(GraphQLString.type)
    )
    .b(listOf(
      o_2.a_2(
        "reportCommentInput"
      ).b(
        x_2(
          "reportCommentRequest"
        )
      ).a(),
    )).c(),
  )
}
