/*
 * Describes the single-stream query: the root field stream takes one argument and returns a
 * ScheduledStream. Its fields come from __typename plus the LiveStreamDetails fragment selections,
 * the same fragment the stream list query uses.
 */
package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.LiveStreamDetailsSelections
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.ScheduledStream

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

object FetchLiveStreamQuerySelections {

    private val __stream: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "ScheduledStream",
            listOf("ScheduledStream")
        ).selections(LiveStreamDetailsSelections.__root).build()
    )

    /**
     * Unlike most root fields in these selections, stream's type has no notNull(), so a null
     * result fits this shape. The argument is defined as ID but filled from the variable id. The
     * two names differ in case, and each must match its own side: the schema argument and the
     * operation variable.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "stream",
            ScheduledStream.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("ID").build()
                ).value(
                    CompiledVariable(
                        "id"
                    )
                ).build()
            )
        ).selections(__stream).build()
    )
}
