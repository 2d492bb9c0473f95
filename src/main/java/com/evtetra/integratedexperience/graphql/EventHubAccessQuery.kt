package com.evtetra.integratedexperience.graphql

import com.evtetra.integratedexperience.graphql.adapter.EventHubAccessQuery_ResponseAdapter
import com.evtetra.integratedexperience.graphql.adapter.EventHubAccessQuery_VariablesAdapter
import com.evtetra.integratedexperience.graphql.selections.EventHubAccessQuerySelections
import com.evtetra.integratedexperience.graphql.type.GenerateEventHubAccessInput
import com.evtetra.integratedexperience.graphql.type.Query
import eb.m0_2
import eb.p_2
import eb.q0_2
import eb.y_2
import ib.g_2

/**
 * As a data class, equality and hashing follow eventHubInput, so queries with equal inputs are
 * treated as the same request.
 */
data class EventHubAccessQuery(
    val eventHubInput: GenerateEventHubAccessInput
) : q0_2<EventHubAccessQuery.Data> {
    override val ignoreErrors: Boolean = false

    data class Data(
        val generateEventHubAccess: GenerateEventHubAccess
    ) : m0_2.a_2

    override fun adapter(): eb.a_2<Data> = eb.b_2.d(EventHubAccessQuery_ResponseAdapter.Data, false, 1, null)

    /**
     * All five fields are non-null, so a response missing any of them cannot build this object.
     * tokenExpiration is a Double, so callers must convert it themselves to any time type they
     * need.
     */
    data class GenerateEventHubAccess(
        val endpoint: String,
        val deviceId: String,
        val sasToken: String,
        val jwtToken: String,
        val tokenExpiration: Double
    )

    fun rootField(): p_2 = p_2.a_2("data", Query.type)
        .d(EventHubAccessQuerySelections.__root)
        .c()

    override fun serializeVariables(
        writer: g_2,
        customScalarAdapters: y_2,
        withDefaultValues: Boolean
    ) {
        // Variable names written here must match $eventHubInput in OPERATION_DOCUMENT.
        EventHubAccessQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    companion object {
        const val OPERATION_ID: String =
            "59bbe659e722b682144801d5f3dc5a2afc87b1626f0fc112ea00ff1086921cd3"
        /**
         * Unlike the other operations, the name keeps the Query suffix, since it must equal the
         * operation name in the document string.
         */
        const val OPERATION_NAME: String = "EventHubAccessQuery"
        val OPERATION_DOCUMENT: String =
            """query EventHubAccessQuery(${'$'}eventHubInput: GenerateEventHubAccessInput!) { generateEventHubAccess(eventHubInput: ${'$'}eventHubInput) { endpoint deviceId sasToken jwtToken tokenExpiration } }"""
    }
}
