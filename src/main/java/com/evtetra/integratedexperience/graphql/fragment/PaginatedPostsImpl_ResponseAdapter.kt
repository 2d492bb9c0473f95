/*
 * Converts the PaginatedPosts fragment between JSON and its data classes, with one adapter object
 * per class. PaginatedPosts reads a list of Edge objects and one PageInfo object. Each Edge reads
 * a Node, and Node reads its __typename, then rewinds and hands the same JSON object to the
 * PostNode adapter. Each reader collects fields into nullable locals by index and builds its class
 * when the loop ends, calling missingField for any required field still null. Each writer emits
 * names in the same order as its RESPONSE_NAMES.
 */
package com.evtetra.integratedexperience.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PaginatedPostsImpl_ResponseAdapter {
    object Edge: Adapter<com.evtetra.integratedexperience.graphql.fragment.PaginatedPosts.Edge> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.fragment.PaginatedPosts.Edge {
            var _node: com.evtetra.integratedexperience.graphql.fragment.PaginatedPosts.Node? = null

            while (true) {
                // selectName gives the position of the next name in RESPONSE_NAMES, so each branch
                // number must match that list's order, and any other result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Edge and Node use true.obj() in both fromJson and toJson, while
                    // PaginatedPosts and PageInfo use obj(). Keep each pair matched when changing
                    // one side.
                    0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A null _node means no node field was read, so missingField is called instead of
            // building an Edge.
            return com.evtetra.integratedexperience.graphql.fragment.PaginatedPosts.Edge(
                node = _node ?: missingField(reader, "node")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.evtetra.integratedexperience.graphql.fragment.PaginatedPosts.Edge
        ) {
            writer.name("node")
            Node.obj(true).toJson(writer, customScalarAdapters, value.node)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "node"
        )
    }

    /**
     * Node's PostNode fields share its JSON object, so reading them relies on a reader that can
     * rewind to the start of that object.
     */
    object Node: Adapter<com.evtetra.integratedexperience.graphql.fragment.PaginatedPosts.Node> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.fragment.PaginatedPosts.Node {
            var _typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Only __typename is in RESPONSE_NAMES, so this first pass fills just that
                    // field.
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment's fields live in the same object, so read it again from the start
            reader.rewind()
            // After the rewind, the PostNode adapter reads from the object's first field again.
            val postNode = PostNodeImpl_ResponseAdapter.PostNode.fromJson(reader, customScalarAdapters)

            return com.evtetra.integratedexperience.graphql.fragment.PaginatedPosts.Node(
                __typename = _typename ?: missingField(reader, "__typename"),
                postNode = postNode
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.evtetra.integratedexperience.graphql.fragment.PaginatedPosts.Node
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name is written before PostNode, so its output goes into the same object that
            // already holds __typename, just as fromJson reads both from one object.
            PostNodeImpl_ResponseAdapter.PostNode.toJson(writer, customScalarAdapters, value.postNode)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
        )
    }

    /**
     * Reads paging state, where endCursor and hasNextPage are both required.
     */
    object PageInfo: Adapter<com.evtetra.integratedexperience.graphql.fragment.PaginatedPosts.PageInfo> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.fragment.PaginatedPosts.PageInfo {
            var _endCursor: String? = null
            var _hasNextPage: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _endCursor = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // For {"endCursor":"c1","hasNextPage":true}, index 0 sets _endCursor to "c1" and index
            // 1 sets _hasNextPage to true, giving PageInfo("c1", true); if either key is absent,
            // missingField is called.
            return com.evtetra.integratedexperience.graphql.fragment.PaginatedPosts.PageInfo(
                endCursor = _endCursor ?: missingField(reader, "endCursor"),
                hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.evtetra.integratedexperience.graphql.fragment.PaginatedPosts.PageInfo
        ) {
            writer.name("endCursor")
            StringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
            writer.name("hasNextPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "endCursor",
            "hasNextPage"
        )
    }

    /**
     * Top-level adapter for the fragment; fields may arrive in any order, since each index only
     * fills its own local.
     */
    object PaginatedPosts: Adapter<com.evtetra.integratedexperience.graphql.fragment.PaginatedPosts> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.fragment.PaginatedPosts {
            var _edges: List<com.evtetra.integratedexperience.graphql.fragment.PaginatedPosts.Edge>? = null
            var _isRecommendation: Boolean? = null
            var _pageInfo: com.evtetra.integratedexperience.graphql.fragment.PaginatedPosts.PageInfo? = null
            var _totalCount: Int? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each array element goes through the Edge adapter wrapped by obj(), so an
                    // empty JSON array gives an empty list, not a missing field.
                    0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    1 -> _isRecommendation = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
                    3 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Arguments are checked in this order, so if several fields are absent, the first null
            // one here is the one passed to missingField.
            return com.evtetra.integratedexperience.graphql.fragment.PaginatedPosts(
                edges = _edges ?: missingField(reader, "edges"),
                isRecommendation = _isRecommendation ?: missingField(reader, "isRecommendation"),
                pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
                totalCount = _totalCount ?: missingField(reader, "totalCount")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.evtetra.integratedexperience.graphql.fragment.PaginatedPosts
        ) {
            writer.name("edges")
            // Fields are written in RESPONSE_NAMES order, with edges written as a JSON array of
            // edge objects.
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("isRecommendation")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isRecommendation)
            writer.name("pageInfo")
            PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        }

        /**
         * This order fixes the branch numbers in fromJson: edges 0, isRecommendation 1, pageInfo
         * 2, totalCount 3.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "edges",
            "isRecommendation",
            "pageInfo",
            "totalCount"
        )
    }
}
