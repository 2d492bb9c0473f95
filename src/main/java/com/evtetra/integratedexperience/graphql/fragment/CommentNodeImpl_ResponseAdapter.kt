/*
 * Reads and writes a comment's JSON, including its nested author. The CommentNode adapter matches
 * each key against RESPONSE_NAMES, passes the author value to Author wrapped by obj(true), and
 * checks every non-null field before building the result. Author reads __typename, rewinds to the
 * start of the same object and lets the UserDetails adapter read it again, so both see every
 * author key. On write, Author emits __typename and then the fragment's fields into one object,
 * adding no braces itself.
 */
package com.evtetra.integratedexperience.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object CommentNodeImpl_ResponseAdapter {
    public object Author : Adapter<com.evtetra.integratedexperience.graphql.fragment.CommentNode.Author> {
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.evtetra.integratedexperience.graphql.fragment.CommentNode.Author {
            // Only __typename is matched here; any result of selectName outside this one-entry
            // list ends the loop.
            var __typename: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again from the start for the user details fragment
            reader.rewind()
            // The fragment's fields sit beside __typename in the author object, not under a key of
            // their own, which is why the same object is read twice.
            val userDetails = UserDetailsImpl_ResponseAdapter.UserDetails.fromJson(reader,
                    customScalarAdapters)
            // missingField must not return, because the constructor below takes __typename as a
            // non-null String.
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            return com.evtetra.integratedexperience.graphql.fragment.CommentNode.Author(
            __typename = __typename,
            userDetails = userDetails
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.evtetra.integratedexperience.graphql.fragment.CommentNode.Author,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Mirrors fromJson: the fragment writes its fields at the same level as __typename.
            UserDetailsImpl_ResponseAdapter.UserDetails.toJson(writer, customScalarAdapters,
                    value.userDetails)
        }

        public val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    public object CommentNode : Adapter<com.evtetra.integratedexperience.graphql.fragment.CommentNode> {
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.evtetra.integratedexperience.graphql.fragment.CommentNode {
            // Each field starts null so the checks after the loop can tell which keys never
            // arrived; a key seen twice keeps its last value.
            var _id: String? = null
            var _postId: String? = null
            var _replyTo: String? = null
            var _author: com.evtetra.integratedexperience.graphql.fragment.CommentNode.Author? = null
            var _content: String? = null
            var _createdAt: Any? = null
            var _viewerLiked: Boolean? = null
            var _likeCount: Int? = null
            var _level: Int? = null
            while (true) {
                // Branch numbers are positions in RESPONSE_NAMES, so reordering that list alone
                // would route values into the wrong variables.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _postId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // replyTo may be absent or JSON null; either way it stays null and is not
                    // checked below.
                    2 -> _replyTo = NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    // true.obj() lets the author object be buffered so the nested Author adapter
                    // can rewind it.
                    3 -> _author = Author.obj(true).fromJson(reader, customScalarAdapters)
                    4 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)
                    // AnyAdapter stores whatever JSON value arrives, such as a string, number, map
                    // or list, without conversion.
                    5 -> _createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _viewerLiked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _likeCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _level = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Required fields are checked in this order, and the first one missing ends the read
            // because missingField never returns; a comment lacking both author and level reports
            // author.
            if (_id == null) {
                missingField(reader, "id")
            }
            if (_postId == null) {
                missingField(reader, "postId")
            }
            if (_author == null) {
                missingField(reader, "author")
            }
            if (_content == null) {
                missingField(reader, "content")
            }
            if (_createdAt == null) {
                missingField(reader, "createdAt")
            }
            if (_viewerLiked == null) {
                missingField(reader, "viewerLiked")
            }
            if (_likeCount == null) {
                missingField(reader, "likeCount")
            }
            if (_level == null) {
                missingField(reader, "level")
            }
            return com.evtetra.integratedexperience.graphql.fragment.CommentNode(
            id = _id,
            postId = _postId,
            replyTo = _replyTo,
            author = _author,
            content = _content,
            createdAt = _createdAt,
            viewerLiked = _viewerLiked,
            likeCount = _likeCount,
            level = _level
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.evtetra.integratedexperience.graphql.fragment.CommentNode,
        ) {
            // Fields are written in RESPONSE_NAMES order as name and value pairs into an object
            // the caller has already opened.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("postId")
            StringAdapter.toJson(writer, customScalarAdapters, value.postId)
            writer.name("replyTo")
            // A null replyTo is written as an explicit JSON null, so the key stays present.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.replyTo)
            writer.name("author")
            // Must use the same true.obj() wrapping as fromJson so the nested object is written
            // with its braces.
            Author.obj(true).toJson(writer, customScalarAdapters, value.author)
            writer.name("content")
            StringAdapter.toJson(writer, customScalarAdapters, value.content)
            writer.name("createdAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("viewerLiked")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.viewerLiked)
            writer.name("likeCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)
            writer.name("level")
            IntAdapter.toJson(writer, customScalarAdapters, value.level)
        }

        /**
         * This order fixes the when branch indexes in fromJson: id is 0, author is 3 and level is
         * 8.
         */
        public val RESPONSE_NAMES: List<String> = listOf("id", "postId", "replyTo", "author",
                "content", "createdAt", "viewerLiked", "likeCount", "level")
    }
}
