/*
 * Converts the TagsQuery response. Data reads the required tags array, and each element goes to
 * Tag. Tag reads __typename, rewinds, and lets the TagDetails fragment adapter read the same
 * element again. Each element is buffered through obj(true), on both the reading and the writing
 * path, so that it can be rewound.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.TagsQuery
import com.evtetra.integratedexperience.graphql.fragment.TagDetails
import com.evtetra.integratedexperience.graphql.fragment.TagDetailsImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object TagsQuery_ResponseAdapter {
  public object Data : Adapter<TagsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("tags")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TagsQuery.Data {
      var _tags: List<TagsQuery.Tag>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element before Tag parses it, so every tag is rewound on
          // its own. The list keeps the order of the array and may be empty.
          0 -> _tags = Tag.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TagsQuery.Data(
        tags = _tags ?: missingField(reader, "tags")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TagsQuery.Data,
    ) {
      writer.name("tags")
      // Writes tags as a JSON array with one object per Tag, in list order.
      Tag.obj(true).list().toJson(writer, customScalarAdapters, value.tags)
    }
  }

  public object Tag : Adapter<TagsQuery.Tag> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TagsQuery.Tag {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields.
      reader.rewind()
      // After the rewind, the TagDetails adapter reads the element from its start, so both parsers
      // see __typename.
      val _tagDetails: TagDetails = TagDetailsImpl_ResponseAdapter.TagDetails.fromJson(reader,
          customScalarAdapters)
      // __typename is checked only after the fragment has read the element, so a missing
      // __typename throws after fragment parsing.
      return TagsQuery.Tag(
        __typename = __typename ?: missingField(reader, "__typename"),
        tagDetails = _tagDetails
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TagsQuery.Tag,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written after __typename, inside the element object that obj(true)
      // opened.
      TagDetailsImpl_ResponseAdapter.TagDetails.toJson(writer, customScalarAdapters,
          value.tagDetails)
    }
  }
}
