/*
 * Parses and writes the comments query response, which nests Data, then Comments, then a list of
 * Edge objects plus a PageInfo, then a Node inside each Edge. Reading descends from Data, each
 * adapter collecting its listed fields and calling missingField for any that are absent. Node
 * reads only __typename, then rewinds the reader and reads the same object again through the
 * CommentNode fragment adapter, so both values come from one JSON object. Writing mirrors reading,
 * with the fragment's fields written into the same object after __typename.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.io.IOException

object FetchCommentsQuery_ResponseAdapter {
	object Data : Adapter<com.evtetra.integratedexperience.graphql.FetchCommentsQuery.Data> {
		val RESPONSE_NAMES = listOf("comments")
		@Throws(IOException::class)
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.FetchCommentsQuery.Data {
			var param_comments:com.evtetra.integratedexperience.graphql.FetchCommentsQuery.Comments? = null
			while(true) {
				when(reader.selectName(RESPONSE_NAMES)) {
					0 -> param_comments = Comments.obj().fromJson(reader, customScalarAdapters) as
					    com.evtetra.integratedexperience.graphql.FetchCommentsQuery.Comments
					else -> break
				}
			}
			return com.evtetra.integratedexperience.graphql.FetchCommentsQuery.Data(
				comments = param_comments ?: missingField(reader, "comments")
			)
		}

		@Throws(IOException::class)
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.evtetra.integratedexperience.graphql.FetchCommentsQuery.Data) {
			writer.name("comments")
			Comments.obj().toJson(writer, customScalarAdapters, value.comments)
		}
	}

	object Comments : Adapter<com.evtetra.integratedexperience.graphql.FetchCommentsQuery.Comments> {
		/**
		 * Index 0 fills edges and index 1 fills pageInfo; both are required in the result.
		 */
		val RESPONSE_NAMES = listOf("edges", "pageInfo")
		@Throws(IOException::class)
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
		    com.evtetra.integratedexperience.graphql.FetchCommentsQuery.Comments {
			var param_edges:kotlin.collections.List<com.evtetra.integratedexperience.graphql.FetchCommentsQuery.Edge>? =
			    null
			var param_pageInfo:com.evtetra.integratedexperience.graphql.FetchCommentsQuery.PageInfo? = null
			while(true) {
				when(reader.selectName(RESPONSE_NAMES)) {
					// list() reads a JSON array and decodes each element with the Edge adapter; an
					// empty array yields an empty list, which is not treated as missing.
					0 -> param_edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
					1 -> param_pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters) as
					    com.evtetra.integratedexperience.graphql.FetchCommentsQuery.PageInfo
					else -> break
				}
			}
			return com.evtetra.integratedexperience.graphql.FetchCommentsQuery.Comments(
				edges = param_edges ?: missingField(reader, "edges"),
				pageInfo = param_pageInfo ?: missingField(reader, "pageInfo")
			)
		}

		@Throws(IOException::class)
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.evtetra.integratedexperience.graphql.FetchCommentsQuery.Comments) {
			writer.name("edges")
			// Writes the edges as a JSON array, each element through the Edge adapter.
			Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
			writer.name("pageInfo")
			PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
		}
	}

	object Edge : Adapter<com.evtetra.integratedexperience.graphql.FetchCommentsQuery.Edge> {
		val RESPONSE_NAMES = listOf("node")
		@Throws(IOException::class)
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
		    com.evtetra.integratedexperience.graphql.FetchCommentsQuery.Edge {
			var param_node:com.evtetra.integratedexperience.graphql.FetchCommentsQuery.Node? = null
			while(true) {
				when(reader.selectName(RESPONSE_NAMES)) {
					// obj(true) requests a buffered object reader, which Node needs because its
					// fromJson rewinds and reads the same object a second time.
					0 -> param_node = Node.obj(true).fromJson(reader, customScalarAdapters) as
					    com.evtetra.integratedexperience.graphql.FetchCommentsQuery.Node
					else -> break
				}
			}
			return com.evtetra.integratedexperience.graphql.FetchCommentsQuery.Edge(
				node = param_node ?: missingField(reader, "node")
			)
		}

		@Throws(IOException::class)
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.evtetra.integratedexperience.graphql.FetchCommentsQuery.Edge) {
			writer.name("node")
			// The buffered form is used for writing as well, matching the reading side.
			Node.obj(true).toJson(writer, customScalarAdapters, value.node)
		}
	}

	object PageInfo : Adapter<com.evtetra.integratedexperience.graphql.FetchCommentsQuery.PageInfo> {
		/**
		 * endCursor maps to index 0 and hasNextPage to index 1; both must be present.
		 */
		val RESPONSE_NAMES = listOf("endCursor", "hasNextPage")
		@Throws(IOException::class)
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
		    com.evtetra.integratedexperience.graphql.FetchCommentsQuery.PageInfo {
			var param_endCursor:kotlin.String? = null
			var param_hasNextPage:kotlin.Boolean? = null
			while(true) {
				when(reader.selectName(RESPONSE_NAMES)) {
					0 -> param_endCursor = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> param_hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			return com.evtetra.integratedexperience.graphql.FetchCommentsQuery.PageInfo(
				endCursor = param_endCursor ?: missingField(reader, "endCursor"),
				hasNextPage = param_hasNextPage ?: missingField(reader, "hasNextPage")
			)
		}

		@Throws(IOException::class)
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.evtetra.integratedexperience.graphql.FetchCommentsQuery.PageInfo) {
			writer.name("endCursor")
			StringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
			writer.name("hasNextPage")
			BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
		}
	}

	object Node : Adapter<com.evtetra.integratedexperience.graphql.FetchCommentsQuery.Node> {
		/**
		 * Only __typename is collected in the first pass; the node's other fields are read by the
		 * fragment adapter after the rewind.
		 */
		val RESPONSE_NAMES = listOf("__typename")
		@Throws(IOException::class)
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
		    com.evtetra.integratedexperience.graphql.FetchCommentsQuery.Node {
			var result_typename:kotlin.String? = null
			while(true) {
				when(reader.selectName(RESPONSE_NAMES)) {
					0 -> result_typename = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// Rewind and read the same object again as the fragment
			reader.rewind()
			// The fragment adapter reads from the start of the same object, so any field that both
			// it and __typename need is read again rather than shared.
			val result0 = com.evtetra.integratedexperience.graphql.fragment.CommentNodeImpl_ResponseAdapter.CommentNode.fromJson(reader, customScalarAdapters)
			// __typename is still required here, even when the fragment read succeeded.
			return com.evtetra.integratedexperience.graphql.FetchCommentsQuery.Node(
				__typename = result_typename ?: missingField(reader, "__typename"),
			  commentNode = result0
			)
		}

		@Throws(IOException::class)
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.evtetra.integratedexperience.graphql.FetchCommentsQuery.Node) {
			// No separate object is opened for the fragment: its toJson writes its fields into the
			// object already holding __typename.
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
			com.evtetra.integratedexperience.graphql.fragment.CommentNodeImpl_ResponseAdapter.CommentNode.toJson(writer, customScalarAdapters, value.commentNode)
		}
	}
}
