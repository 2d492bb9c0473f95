/*
 * Describes the live-stream list query: the aliased streams field returns a non-null list of
 * non-null ScheduledStream objects. Each object is read through __typename and the
 * LiveStreamDetails fragment selections.
 */
package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.LiveStreamDetailsSelections
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.ScheduledStream

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

object LiveStreamListQuerySelections {

    /**
     * Applied to every element of the list. The fragment matches when __typename is
     * ScheduledStream.
     */
    private val __streams: List<CompiledSelection> = listOf(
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
     * With the alias LiveStream, the response carries this list under the key LiveStream rather
     * than streams, so any code reading the raw JSON must use the alias. showDeleted and
     * showDisabled are fixed to the literal false rather than variables, so callers cannot change
     * them here. tags is built with no value attached.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "streams",
            ScheduledStream.type.notNull().list().notNull()
        ).alias("LiveStream").arguments(
            listOf(
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("showDeleted").build()
                ).value(
                    false
                ).build(),
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("showDisabled").build()
                ).value(
                    false
                ).build(),
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("tags").build()
                ).build()
            )
        ).selections(__streams).build()
    )
}
