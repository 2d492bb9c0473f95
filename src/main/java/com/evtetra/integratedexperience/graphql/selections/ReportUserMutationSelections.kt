package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.type.GraphQLString
import eb.o_2
import eb.p_2
import eb.r_2
import eb.v_2
import eb.x_2

/**
 * Static Selections access for Fields of operation [ReportUserMutation]
 */
public object ReportUserMutationSelections {
  /**
   * Returns a plain string. The argument reportUserArgs is fed from the variable
   * reportUserRequest, so renaming either name breaks the binding.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "reportUser",
      r_2.b(GraphQLString.type)
    )
    .b(listOf(
      o_2.a_2(
        "reportUserArgs"
      ).b(
        x_2(
          "reportUserRequest"
        )
      ).a(),
    )).c(),
  )
}
