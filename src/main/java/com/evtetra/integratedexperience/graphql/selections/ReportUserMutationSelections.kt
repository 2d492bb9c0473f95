/*
 * Declares the ReportUserMutation selection: a single reportUser field returning a non-null
 * String, with no nested fields.
 */
package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * Static Selections access for Fields of operation [ReportUserMutation]
 */
public object ReportUserMutationSelections {
  /**
   * The schema argument reportUserArgs is fed from the operation variable reportUserRequest. The
   * names differ, so both must be kept in step when either is renamed.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "reportUser",
      GraphQLString.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("reportUserArgs").build()
      ).value(
        CompiledVariable(
          "reportUserRequest"
        )
      ).build(),
    )).build(),
  )
}
