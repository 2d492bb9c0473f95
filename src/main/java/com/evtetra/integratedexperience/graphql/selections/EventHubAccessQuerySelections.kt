/*
 * Describes the result of the event-hub access query. The generateEventHubAccess root field takes
 * the eventHubInput variable as its only argument and returns a non-null
 * GenerateEventHubAccessResult. Its five scalar fields are listed directly, with no __typename or
 * fragment, so all five are read straight off the response object.
 */
package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.type.GenerateEventHubAccessResult
import com.evtetra.integratedexperience.graphql.type.GraphQLFloat
import com.evtetra.integratedexperience.graphql.type.GraphQLString

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

object EventHubAccessQuerySelections {

    /**
     * Every field here is non-null: tokenExpiration is a Float and the other four are Strings. A
     * response that lacks any of them, or sends null, does not fit this shape.
     */
    private val __generateEventHubAccess: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "endpoint",
            GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            "deviceId",
            GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            "sasToken",
            GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            "jwtToken",
            GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            "tokenExpiration",
            GraphQLFloat.type.notNull()
        ).build()
    )

    /**
     * Argument definition and variable both use the name eventHubInput, and the field's type has
     * notNull(), so a null result does not fit either.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "generateEventHubAccess",
            GenerateEventHubAccessResult.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("eventHubInput").build()
                ).value(
                    CompiledVariable(
                        "eventHubInput"
                    )
                ).build()
            )
        ).selections(__generateEventHubAccess).build()
    )
}
