package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.LiveStreamDetailsSelections
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.ScheduledStream

import eb.o_2
import eb.p_2
import eb.q_2
import eb.r_2
import eb.v_2

/**
 * Selection tree for the streams query.
 */
object LiveStreamListQuerySelections {

    private val __streams: List<v_2> = listOf(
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
     * The field is renamed with a("LiveStream"). showDeleted and showDisabled are fixed to false,
     * so deleted or disabled streams are never requested. tags is listed but given no value.
     */
    val __root: List<v_2> = listOf(
        p_2.a_2(
            "streams",
            r_2.b(r_2.a(r_2.b(ScheduledStream.type)))
        ).a("LiveStream").b(
            listOf(
                o_2.a_2(
                    "showDeleted"
                ).b(
                    false
                ).a(),
                o_2.a_2(
                    "showDisabled"
                ).b(
                    false
                ).a(),
                o_2.a_2(
                    "tags"
                ).a()
            )
        ).d(__streams).c()
    )
}
