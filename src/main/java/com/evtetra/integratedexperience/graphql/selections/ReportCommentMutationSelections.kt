/*
 * Declares the ReportCommentMutation selection: a single reportComment field that returns a
 * non-null String and has no sub-selections.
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
 * Static Selections access for Fields of operation [ReportCommentMutation]
 */
public object ReportCommentMutationSelections {
  /**
   * The schema argument reportCommentInput takes its value from the operation variable named
   * reportCommentRequest. Because the two names differ, renaming either side means updating this
   * binding.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "reportComment",
      GraphQLString.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("reportCommentInput").build()
      ).value(
        CompiledVariable(
          "reportCommentRequest"
        )
      ).build(),
    )).build(),
  )
}
