/*
 * Converts between JSON and CategoryDetails. fromJson matches each key of the current object
 * against RESPONSE_NAMES and stores the values by index. If a required field never appeared, it
 * fails through missingField. toJson writes the two fields back as name and value pairs, without
 * opening or closing an object itself.
 */
package com.evtetra.integratedexperience.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object CategoryDetailsImpl_ResponseAdapter {
    public object CategoryDetails : Adapter<com.evtetra.integratedexperience.graphql.fragment.CategoryDetails> {
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.evtetra.integratedexperience.graphql.fragment.CategoryDetails {
            var _id: String? = null
            var _name: String? = null
            while (true) {
                // selectName gives the index of the key in RESPONSE_NAMES, and any other result
                // ends the loop, so the list order must match these branch numbers.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField never returns, which is what lets the constructor below take _id and
            // _name as non-null Strings; if both keys are absent, "id" is reported first.
            if (_id == null) {
                missingField(reader, "id")
            }
            if (_name == null) {
                missingField(reader, "name")
            }
            return com.evtetra.integratedexperience.graphql.fragment.CategoryDetails(
            id = _id,
            name = _name
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.evtetra.integratedexperience.graphql.fragment.CategoryDetails,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }

        /**
         * Index 0 is id and index 1 is name, matching the when branches in fromJson.
         */
        public val RESPONSE_NAMES: List<String> = listOf("id", "name")
    }
}
