package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.LiveStreamDetailsSelections
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.ScheduledStream

import eb.o_2
import eb.p_2
import eb.q_2
import eb.r_2
import eb.v_2
import eb.x_2

/**
 * Selection tree for the single stream query.
 */
object FetchLiveStreamQuerySelections {

    private val __stream: List<v_2> = listOf(
        p_2.a_2(
            "__typename",
            r_2.b(GraphQLString.type)
        ).c(),
        q_2.a_2(
            "ScheduledStream",
            listOf("ScheduledStream")
        ).b(LiveStreamDetailsSelections.__root).a()
    )

    /**
     * The result type is not wrapped in r_2.b, unlike most roots in this package, so stream may be
     * null. The argument is named "ID" but bound to the variable "id"; the two spellings differ on
     * purpose and must not be unified.
     */
    val __root: List<v_2> = listOf(
        p_2.a_2(
            "stream",
            ScheduledStream.type
        ).b(
            listOf(
                o_2.a_2(
                    "ID"
                ).b(
                    x_2(
                        "id"
                    )
                ).a()
            )
        ).d(__stream).c()
    )
}
