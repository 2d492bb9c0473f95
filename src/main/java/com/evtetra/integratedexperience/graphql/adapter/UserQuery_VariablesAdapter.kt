/*
 * Writes the variables of a UserQuery as JSON: a single "userId" entry, encoded with the library's
 * non-null string adapter.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.UserQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object UserQuery_VariablesAdapter {
    public fun serializeVariables(
        writer: JsonWriter,
        value: UserQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Only a name and value pair is emitted here, so the caller must already have opened the
        // enclosing JSON object.
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    }
}
