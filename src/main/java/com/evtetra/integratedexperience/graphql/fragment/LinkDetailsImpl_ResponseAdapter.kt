/*
 * Converts between JSON and LinkDetails. fromJson collects the four fields by their index in
 * RESPONSE_NAMES until selectName gives no listed index. It then requires id, title and url, while
 * description may stay null. toJson writes all four as name and value pairs into an object the
 * caller has already opened.
 */
package com.evtetra.integratedexperience.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object LinkDetailsImpl_ResponseAdapter {
    public object LinkDetails : Adapter<com.evtetra.integratedexperience.graphql.fragment.LinkDetails> {
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.evtetra.integratedexperience.graphql.fragment.LinkDetails {
            var _id: String? = null
            var _description: String? = null
            var _title: String? = null
            var _url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // description is nullable, so a JSON null or an absent key both leave it null,
                    // and no missingField check follows for it.
                    1 -> _description = NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The checks run in the order id, title, url, so an object missing both title and url
            // reports title; missingField never returns, which lets the constructor take these
            // values as non-null Strings.
            if (_id == null) {
                missingField(reader, "id")
            }
            if (_title == null) {
                missingField(reader, "title")
            }
            if (_url == null) {
                missingField(reader, "url")
            }
            return com.evtetra.integratedexperience.graphql.fragment.LinkDetails(
            id = _id,
            description = _description,
            title = _title,
            url = _url
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.evtetra.integratedexperience.graphql.fragment.LinkDetails,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            // A null description is written as an explicit JSON null, keeping the key present in
            // the output.
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }

        /**
         * Indexes 0 to 3 in this list match the when branches in fromJson, so the two must change
         * together.
         */
        public val RESPONSE_NAMES: List<String> = listOf("id", "description", "title", "url")
    }
}
