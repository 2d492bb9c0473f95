package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.type.GenerateEventHubAccessResult
import com.evtetra.integratedexperience.graphql.type.GraphQLFloat
import com.evtetra.integratedexperience.graphql.type.GraphQLString

import eb.o_2
import eb.p_2
import eb.r_2
import eb.v_2
import eb.x_2

/**
 * Selection tree for the generateEventHubAccess query.
 */
object EventHubAccessQuerySelections {

    /**
     * All five fields are non-null. tokenExpiration is a GraphQLFloat, not a string, unlike the
     * other four.
     */
    private val __generateEventHubAccess: List<v_2> = listOf(
        p_2.a_2(
            "endpoint",
            r_2.b(GraphQLString.type)
        ).c(),
        p_2.a_2(
            "deviceId",
            r_2.b(GraphQLString.type)
        ).c(),
        p_2.a_2(
            "sasToken",
            r_2.b(GraphQLString.type)
        ).c(),
        p_2.a_2(
            "jwtToken",
            r_2.b(GraphQLString.type)
        ).c(),
        p_2.a_2(
            "tokenExpiration",
            r_2.b(GraphQLFloat.type)
        ).c()
    )

    /**
     * The only argument, eventHubInput, is bound to the variable of the same name.
     */
    val __root: List<v_2> = listOf(
        p_2.a_2(
            "generateEventHubAccess",
            r_2.b(GenerateEventHubAccessResult.type)
        ).b(
            listOf(
                o_2.a_2(
                    "eventHubInput"
                ).b(
                    x_2(
                        "eventHubInput"
                    )
                ).a()
            )
        ).d(__generateEventHubAccess).c()
    )
}
