/*
 * Defines a GraphQL query that sends a GenerateEventHubAccessInput and returns connection details
 * for an event hub: an endpoint, a device id, two tokens and a token expiration value. Variables
 * go out through the variables adapter, and the reply is parsed by adapter() into Data. Data wraps
 * a flat GenerateEventHubAccess with no fragments.
 */
package com.evtetra.integratedexperience.graphql

import com.evtetra.integratedexperience.graphql.adapter.EventHubAccessQuery_ResponseAdapter
import com.evtetra.integratedexperience.graphql.adapter.EventHubAccessQuery_VariablesAdapter
import com.evtetra.integratedexperience.graphql.selections.EventHubAccessQuerySelections
import com.evtetra.integratedexperience.graphql.type.GenerateEventHubAccessInput
import com.evtetra.integratedexperience.graphql.type.Query
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Equality and hashing follow eventHubInput, so queries built from equal inputs compare equal.
 */
data class EventHubAccessQuery(
    val eventHubInput: GenerateEventHubAccessInput
) : com.apollographql.apollo.api.Query<EventHubAccessQuery.Data> {
    val ignoreErrors: Boolean = false

    data class Data(
        val generateEventHubAccess: GenerateEventHubAccess
    ) : com.apollographql.apollo.api.Query.Data

    override fun adapter(): com.apollographql.apollo.api.Adapter<Data> = EventHubAccessQuery_ResponseAdapter.Data.obj()

    /**
     * Every field is non-null. tokenExpiration is parsed as a Double, exactly as the response
     * adapter reads it.
     */
    data class GenerateEventHubAccess(
        val endpoint: String,
        val deviceId: String,
        val sasToken: String,
        val jwtToken: String,
        val tokenExpiration: Double
    )

    /**
     * The root is typed as Query and the selections begin at generateEventHubAccess.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
        .selections(EventHubAccessQuerySelections.__root)
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // This writes eventHubInput under the variable name the document declares.
        EventHubAccessQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    companion object {
        const val OPERATION_ID: String =
            "59bbe659e722b682144801d5f3dc5a2afc87b1626f0fc112ea00ff1086921cd3"
        const val OPERATION_NAME: String = "EventHubAccessQuery"
        /**
         * ${'$'} keeps the dollar sign literal inside the raw string. The selection lists exactly
         * the five fields of GenerateEventHubAccess.
         */
        val OPERATION_DOCUMENT: String =
            """query EventHubAccessQuery(${'$'}eventHubInput: GenerateEventHubAccessInput!) { generateEventHubAccess(eventHubInput: ${'$'}eventHubInput) { endpoint deviceId sasToken jwtToken tokenExpiration } }"""
    }
}
