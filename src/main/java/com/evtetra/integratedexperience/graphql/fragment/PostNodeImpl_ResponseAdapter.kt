/*
 * Converts between JSON and the PostNode fragment model and its nested types, with one Adapter
 * object per type and PostNode.fromJson as the entry point that passes nested objects on to the
 * Author, Category, Attachment and Tag adapters. Each fromJson walks the current object with
 * selectName against its RESPONSE_NAMES, stores values in nullable locals, then sends every
 * required field that stayed null to missingField before it builds the model. Adapters that also
 * read an embedded fragment or a type-conditioned part rewind the reader to the start of the
 * object and read it again. For that reason the fields holding them are wrapped with obj(true),
 * which buffers the object first. Each toJson writes the same names in the same order and lets the
 * nested and fragment adapters write their own fields into the same JSON object.
 */
package com.evtetra.integratedexperience.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Holds no state of its own. Every nested adapter keeps its per-read values in locals of fromJson,
 * and RESPONSE_NAMES is a fixed list, so one instance of each object serves every read and write.
 */
object PostNodeImpl_ResponseAdapter {
  /**
   * Root adapter for a post. Twelve of its fifteen fields are required, and only category,
   * publishedAt and tags may come back null.
   */
  object PostNode : Adapter<com.evtetra.integratedexperience.graphql.fragment.PostNode> {
    /**
     * Fifteen names, indexed 0 to 14. toJson writes the keys in this same order, so a reordering
     * here changes the output key order as well as the branch numbers.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "author", "category", "content", "createdAt", "publishedAt", "likeCount", "viewerLiked", "commentCount", "attachments", "country", "language", "tags", "canonicalUrl", "pinned")

    /**
     * Reads one post object whose opening brace has already been consumed by the caller, for
     * example the obj() wrapper. It assigns each recognised field in whatever order the JSON gives
     * them, validates presence only after the loop, and then builds the model in one constructor
     * call.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.fragment.PostNode {
      // Every local starts as null. After the loop, null means "never seen" for the required
      // fields, and "absent or JSON null" for category, publishedAt and tags.
      var id: String? = null
      var author: com.evtetra.integratedexperience.graphql.fragment.PostNode.Author? = null
      var category: com.evtetra.integratedexperience.graphql.fragment.PostNode.Category? = null
      var content: String? = null
      var createdAt: Any? = null
      var publishedAt: Any? = null
      var likeCount: Int? = null
      var viewerLiked: Boolean? = null
      var commentCount: Int? = null
      var attachments: List<com.evtetra.integratedexperience.graphql.fragment.PostNode.Attachment>? = null
      var country: String? = null
      var language: String? = null
      var tags: List<com.evtetra.integratedexperience.graphql.fragment.PostNode.Tag>? = null
      var canonicalUrl: String? = null
      var pinned: Boolean? = null
      // Runs until selectName returns something outside 0..14. Each match reassigns its local, so
      // a name that is matched twice keeps the value read last.
      while (true) {
        // The index from reader.selectName is a position in RESPONSE_NAMES, so list order and the branch
        // numbers must change together; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with the non-null StringAdapter, so an id is expected to be a JSON string,
          // not null.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered with obj(true) because Author.fromJson rewinds to re-read the same object for
          // its UserDetails fragment. An unbuffered reader could not go back.
          1 -> author = Author.obj(true).fromJson(reader, customScalarAdapters)
          // Category is the only object field here wrapped in the extra IntAdapter, and it has no
          // presence check below, so a missing category passes through as null.
          2 -> category = Category.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          // createdAt is read as a plain JSON value of type Any (string, number, map or list,
          // depending on the payload), with no typed conversion applied here.
          4 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          // publishedAt uses the nullable variant and is absent from the checks below, so a post
          // that was never published still parses.
          5 -> publishedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // likeCount and commentCount are read as Int, so a JSON number that does not fit an Int
          // is not accepted here.
          6 -> likeCount = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> viewerLiked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> commentCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // The list is allowed to be null while reading, but the check after the loop rejects
          // null. The result is that "attachments": [] yields an empty list, while "attachments":
          // null or a missing key fails.
          9 -> attachments = Attachment.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          10 -> country = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> language = StringAdapter.fromJson(reader, customScalarAdapters)
          // tags wraps its list in IntAdapter and is not checked below, so a post with no tags keeps
          // tags as null.
          12 -> tags = Tag.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // canonicalUrl is kept as an unparsed string. Nothing here checks its format.
          13 -> canonicalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // Index 14 is the last entry in RESPONSE_NAMES. A new field needs index 15 here and a
          // matching append to the list.
          14 -> pinned = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, and it returns Nothing, so after each of these checks the compiler
      // treats the local as non-null in the constructor call. The checks run in this fixed order,
      // so when both id and content are missing the error names id.
      if (id == null) {
        missingField(reader, "id")
      }

      if (author == null) {
        missingField(reader, "author")
      }

      if (content == null) {
        missingField(reader, "content")
      }

      // createdAt is typed Any?, so this check rejects both a missing key and an explicit JSON
      // null.
      if (createdAt == null) {
        missingField(reader, "createdAt")
      }

      if (likeCount == null) {
        missingField(reader, "likeCount")
      }

      if (viewerLiked == null) {
        missingField(reader, "viewerLiked")
      }

      if (commentCount == null) {
        missingField(reader, "commentCount")
      }

      // Here a JSON null list from the nullable read at index 9 is turned into the same
      // missing-field failure as an absent key.
      if (attachments == null) {
        missingField(reader, "attachments")
      }

      if (country == null) {
        missingField(reader, "country")
      }

      if (language == null) {
        missingField(reader, "language")
      }

      if (canonicalUrl == null) {
        missingField(reader, "canonicalUrl")
      }

      if (pinned == null) {
        missingField(reader, "pinned")
      }

      // Every checked local is smart-cast to non-null at this point. category, publishedAt and
      // tags are passed through as they are and may be null.
      return com.evtetra.integratedexperience.graphql.fragment.PostNode(
        id = id,
        author = author,
        category = category,
        content = content,
        createdAt = createdAt,
        publishedAt = publishedAt,
        likeCount = likeCount,
        viewerLiked = viewerLiked,
        commentCount = commentCount,
        attachments = attachments,
        country = country,
        language = language,
        tags = tags,
        canonicalUrl = canonicalUrl,
        pinned = pinned
      )
    }

    /**
     * Writes name/value pairs only. Opening and closing the enclosing JSON object is left to the
     * caller, as the obj() wrappers do for the nested adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode,
    ) {
      // The write order mirrors RESPONSE_NAMES, so output produced here reads back through
      // fromJson in index order 0 to 14.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("author")
      // Author writes __typename and then lets UserDetails add its fields inside the same nested
      // object.
      Author.obj(true).toJson(writer, customScalarAdapters, value.author)
      writer.name("category")
      // nullable() writes a JSON null when there is no category, so the "category" key is always
      // present in the output.
      Category.obj(true).nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("createdAt")
      // The Any value is written back as whatever JSON structure it holds, so a value read by the
      // fromJson above round-trips unchanged.
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("publishedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publishedAt)
      writer.name("likeCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)
      writer.name("viewerLiked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.viewerLiked)
      writer.name("commentCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.commentCount)
      writer.name("attachments")
      // Written with list() and no nullable(). This matches fromJson, which never lets a null
      // attachment list through.
      Attachment.obj(true).list().toJson(writer, customScalarAdapters, value.attachments)
      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("language")
      StringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("tags")
      // tags keeps nullable() on write as well, so a post without tags is written as "tags": null,
      // not with the key left out.
      Tag.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.tags)
      writer.name("canonicalUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.canonicalUrl)
      writer.name("pinned")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.pinned)
    }
  }

  /**
   * Reads an author object as its __typename plus the UserDetails fragment, both taken from the
   * same JSON object.
   */
  object Author : Adapter<com.evtetra.integratedexperience.graphql.fragment.PostNode.Author> {
    /**
     * Only __typename is selected here. Every other field of the author object is left for the
     * UserDetails fragment adapter to pick up after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.fragment.PostNode.Author {
      var __typename: String? = null
      // The loop stops once selectName no longer finds __typename, which leaves the reader past
      // the fields it has examined.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // Any failure inside UserDetails surfaces here, before the __typename check below runs.
      val userDetails = UserDetailsImpl_ResponseAdapter.UserDetails.fromJson(reader, customScalarAdapters)

      // Checked only after the fragment read. A missing __typename is therefore reported only if
      // UserDetails itself succeeded.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.evtetra.integratedexperience.graphql.fragment.PostNode.Author(
        __typename = __typename,
        userDetails = userDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.Author,
    ) {
      // __typename is written first, and then UserDetails writes its fields at the same level,
      // flattening the fragment into the author object with no nested key.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserDetailsImpl_ResponseAdapter.UserDetails.toJson(writer, customScalarAdapters, value.userDetails)
    }
  }

  /**
   * Same shape as Author, but the embedded fragment is CategoryDetails. It is reached only for a
   * non-null category through the nullable wrapper at index 2.
   */
  object Category : Adapter<com.evtetra.integratedexperience.graphql.fragment.PostNode.Category> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Returns a Category only when the JSON value is an object. A JSON null for category is
     * handled earlier by nullable() and never reaches this method.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.fragment.PostNode.Category {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Author, reader.rewind() comes right before the nested fragment reads.
      reader.rewind()
      // CategoryDetails reads from the first field of the category object, including __typename,
      // which has already been read once above.
      val categoryDetails = CategoryDetailsImpl_ResponseAdapter.CategoryDetails.fromJson(reader, customScalarAdapters)

      // Same late check as in Author: the fragment is parsed before a missing __typename is
      // reported.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.evtetra.integratedexperience.graphql.fragment.PostNode.Category(
        __typename = __typename,
        categoryDetails = categoryDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.Category,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Category fragment fields are written into the same object, right after __typename.
      CategoryDetailsImpl_ResponseAdapter.CategoryDetails.toJson(writer, customScalarAdapters, value.categoryDetails)
    }
  }

  /**
   * Reads one attachment whose concrete kind is chosen by __typename. Six optional parts are each
   * filled only when their type condition matches.
   */
  object Attachment : Adapter<com.evtetra.integratedexperience.graphql.fragment.PostNode.Attachment> {
    /**
     * Only __typename is needed up front, because its value decides which of the six part adapters
     * run afterwards.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.fragment.PostNode.Attachment {
      var __typename: String? = null
      // Reads just far enough to find __typename. The type-specific fields are read later by
      // whichever part adapter matches.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Checked before any rewind or part read, because every possibleTypes test below needs the
      // value. It throws IllegalStateException directly instead of going through missingField.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each part local stays null unless its own condition matches.
      var onImage: com.evtetra.integratedexperience.graphql.fragment.PostNode.OnImage? = null
      // True when __typename is "Image". For __typename "Video" only the Video branch below fills
      // its part, and for a type none of the six names lists, such as "Poll", all six stay null
      // and the attachment carries only __typename.
      if (possibleTypes("Image").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Every branch calls reader.rewind() before its nested adapter reads from the same reader, as
        // the other adapters here do; a new branch should keep that pairing.
        reader.rewind()
        // OnImage reads from the start of the attachment object, which the rewind just above
        // provides.
        onImage = OnImage.fromJson(reader, customScalarAdapters)
      }
      // Each condition is evaluated on its own, not as an else-if chain. The six type names are
      // all different, so one __typename fills at most one part.
      var onVideo: com.evtetra.integratedexperience.graphql.fragment.PostNode.OnVideo? = null
      if (possibleTypes("Video").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // OnVideo picks its seven fields out of the same buffered attachment object.
        onVideo = OnVideo.fromJson(reader, customScalarAdapters)
      }
      var onProduct: com.evtetra.integratedexperience.graphql.fragment.PostNode.OnProduct? = null
      if (possibleTypes("Product").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // OnProduct rewinds once more itself before reading ProductDetails, so the reader is moved
        // back twice for a product attachment.
        onProduct = OnProduct.fromJson(reader, customScalarAdapters)
      }
      var onRichText: com.evtetra.integratedexperience.graphql.fragment.PostNode.OnRichText? = null
      if (possibleTypes("RichText").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // As with OnProduct, OnRichText rewinds again internally before its fragment read.
        onRichText = OnRichText.fromJson(reader, customScalarAdapters)
      }
      var onLink: com.evtetra.integratedexperience.graphql.fragment.PostNode.OnLink? = null
      if (possibleTypes("Link").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onLink = OnLink.fromJson(reader, customScalarAdapters)
      }
      var onVideoReference: com.evtetra.integratedexperience.graphql.fragment.PostNode.OnVideoReference? = null
      if (possibleTypes("VideoReference").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // VideoReference is tested separately from Video, so a "VideoReference" attachment fills
        // onVideoReference and leaves onVideo null.
        onVideoReference = OnVideoReference.fromJson(reader, customScalarAdapters)
      }
      // The attachment keeps its __typename even when no part matched, so callers can still tell
      // its kind.
      return com.evtetra.integratedexperience.graphql.fragment.PostNode.Attachment(
        __typename = __typename,
        onImage = onImage,
        onVideo = onVideo,
        onProduct = onProduct,
        onRichText = onRichText,
        onLink = onLink,
        onVideoReference = onVideoReference
      )
    }

    /**
     * Writes __typename and then the fields of every non-null part, flattened into the same
     * object. An attachment with no matching part is written back as just its __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.Attachment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null part writes nothing at all, unlike the nullable() fields of PostNode, which write
      // an explicit JSON null.
      if (value.onImage != null) {
        OnImage.toJson(writer, customScalarAdapters, value.onImage)
      }
      if (value.onVideo != null) {
        OnVideo.toJson(writer, customScalarAdapters, value.onVideo)
      }
      if (value.onProduct != null) {
        OnProduct.toJson(writer, customScalarAdapters, value.onProduct)
      }
      if (value.onRichText != null) {
        OnRichText.toJson(writer, customScalarAdapters, value.onRichText)
      }
      if (value.onLink != null) {
        OnLink.toJson(writer, customScalarAdapters, value.onLink)
      }
      if (value.onVideoReference != null) {
        OnVideoReference.toJson(writer, customScalarAdapters, value.onVideoReference)
      }
    }
  }

  /**
   * A tag always carries an OnTag part. Unlike Attachment, it applies no type condition before
   * reading it.
   */
  object Tag : Adapter<com.evtetra.integratedexperience.graphql.fragment.PostNode.Tag> {
    /**
     * Tag selects only __typename. Everything else is read by OnTag and, through it, by
     * TagDetails.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.fragment.PostNode.Tag {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves back to the start of the tag object. Buffering comes from the obj(true) used for
      // tags at index 12.
      reader.rewind()
      // OnTag rewinds again before TagDetails, so the same tag object is walked three times in
      // all.
      val onTag = OnTag.fromJson(reader, customScalarAdapters)

      // As in Author, the part is read before a missing __typename is reported.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.evtetra.integratedexperience.graphql.fragment.PostNode.Tag(
        __typename = __typename,
        onTag = onTag
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.Tag,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // OnTag writes its own __typename and the TagDetails fields into the same tag object.
      OnTag.toJson(writer, customScalarAdapters, value.onTag)
    }
  }

  /**
   * The image part of an attachment, holding one required asset object.
   */
  object OnImage : Adapter<com.evtetra.integratedexperience.graphql.fragment.PostNode.OnImage> {
    val RESPONSE_NAMES: List<String> = listOf("asset")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.fragment.PostNode.OnImage {
      var asset: com.evtetra.integratedexperience.graphql.fragment.PostNode.Asset? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapped with plain obj(), without buffering, because Asset.fromJson never rewinds.
          0 -> asset = Asset.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An image attachment without an asset fails here rather than yielding an empty image.
      if (asset == null) {
        missingField(reader, "asset")
      }

      return com.evtetra.integratedexperience.graphql.fragment.PostNode.OnImage(
        asset = asset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.OnImage,
    ) {
      writer.name("asset")
      // obj() opens and closes the nested asset object around Asset.toJson.
      Asset.obj().toJson(writer, customScalarAdapters, value.asset)
    }
  }

  /**
   * An asset is a single required url string. Any other key in the asset object ends the loop and
   * is not stored.
   */
  object Asset : Adapter<com.evtetra.integratedexperience.graphql.fragment.PostNode.Asset> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.fragment.PostNode.Asset {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rejects an asset object that lacks url, so every parsed image has a url string.
      if (url == null) {
        missingField(reader, "url")
      }

      return com.evtetra.integratedexperience.graphql.fragment.PostNode.Asset(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.Asset,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * The video part of an attachment, with six required scalar fields and an optional chatHistory.
   */
  object OnVideo : Adapter<com.evtetra.integratedexperience.graphql.fragment.PostNode.OnVideo> {
    /**
     * Seven names, indexed 0 to 6. toJson writes them in the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "playbackURL", "thumbnailURL", "posterImageURL", "storyboardImageURL", "timeForThumbnail", "chatHistory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.fragment.PostNode.OnVideo {
      var id: String? = null
      var playbackURL: String? = null
      var thumbnailURL: String? = null
      var posterImageURL: String? = null
      var storyboardImageURL: String? = null
      // Read through DoubleAdapter, so a JSON integer such as 3 arrives as 3.0.
      var timeForThumbnail: Double? = null
      var chatHistory: com.evtetra.integratedexperience.graphql.fragment.PostNode.ChatHistory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> playbackURL = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> thumbnailURL = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> posterImageURL = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> storyboardImageURL = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> timeForThumbnail = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // chatHistory is wrapped in IntAdapter and is not checked below, so a video without chat
          // history keeps it as null.
          6 -> chatHistory = ChatHistory.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All six scalar fields are checked. chatHistory is the only field of this part that may
      // stay null.
      if (id == null) {
        missingField(reader, "id")
      }

      if (playbackURL == null) {
        missingField(reader, "playbackURL")
      }

      if (thumbnailURL == null) {
        missingField(reader, "thumbnailURL")
      }

      if (posterImageURL == null) {
        missingField(reader, "posterImageURL")
      }

      if (storyboardImageURL == null) {
        missingField(reader, "storyboardImageURL")
      }

      if (timeForThumbnail == null) {
        missingField(reader, "timeForThumbnail")
      }

      // chatHistory is passed through as read, null when the key is absent or the JSON value is
      // null.
      return com.evtetra.integratedexperience.graphql.fragment.PostNode.OnVideo(
        id = id,
        playbackURL = playbackURL,
        thumbnailURL = thumbnailURL,
        posterImageURL = posterImageURL,
        storyboardImageURL = storyboardImageURL,
        timeForThumbnail = timeForThumbnail,
        chatHistory = chatHistory
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.OnVideo,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("playbackURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.playbackURL)
      writer.name("thumbnailURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.thumbnailURL)
      writer.name("posterImageURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.posterImageURL)
      writer.name("storyboardImageURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.storyboardImageURL)
      writer.name("timeForThumbnail")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.timeForThumbnail)
      writer.name("chatHistory")
      // With nullable(), a video without chat history is written as "chatHistory": null.
      ChatHistory.obj().nullable().toJson(writer, customScalarAdapters, value.chatHistory)
    }
  }

  /**
   * Holds the chat messages and reactions of a video. Both lists are required, though either may
   * be empty.
   */
  object ChatHistory : Adapter<com.evtetra.integratedexperience.graphql.fragment.PostNode.ChatHistory> {
    val RESPONSE_NAMES: List<String> = listOf("vodChatMessages", "vodChatReactions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.fragment.PostNode.ChatHistory {
      var vodChatMessages: List<com.evtetra.integratedexperience.graphql.fragment.PostNode.VodChatMessage>? = null
      var vodChatReactions: List<com.evtetra.integratedexperience.graphql.fragment.PostNode.VodChatReaction>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is a full object read by VodChatMessage. A JSON null list passes the read
          // here but is rejected by the check at 526.
          0 -> vodChatMessages = VodChatMessage.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // Same pattern for reactions, with each element read by VodChatReaction.
          1 -> vodChatReactions = VodChatReaction.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A history must carry both lists, so "vodChatMessages": null fails even when reactions are
      // present.
      if (vodChatMessages == null) {
        missingField(reader, "vodChatMessages")
      }

      if (vodChatReactions == null) {
        missingField(reader, "vodChatReactions")
      }

      return com.evtetra.integratedexperience.graphql.fragment.PostNode.ChatHistory(
        vodChatMessages = vodChatMessages,
        vodChatReactions = vodChatReactions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.ChatHistory,
    ) {
      writer.name("vodChatMessages")
      // The lists are written without nullable(), which matches the required checks in fromJson.
      VodChatMessage.obj().list().toJson(writer, customScalarAdapters, value.vodChatMessages)
      writer.name("vodChatReactions")
      VodChatReaction.obj().list().toJson(writer, customScalarAdapters, value.vodChatReactions)
    }
  }

  /**
   * One chat message of a video. All four fields are required.
   */
  object VodChatMessage : Adapter<com.evtetra.integratedexperience.graphql.fragment.PostNode.VodChatMessage> {
    val RESPONSE_NAMES: List<String> = listOf("id", "vodChatMessageAuthor", "text", "relativeTimeStampInMilliseconds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.fragment.PostNode.VodChatMessage {
      var id: String? = null
      var vodChatMessageAuthor: com.evtetra.integratedexperience.graphql.fragment.PostNode.VodChatMessageAuthor? = null
      var text: String? = null
      var relativeTimeStampInMilliseconds: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Uses unbuffered obj() because VodChatMessageAuthor reads its fields once and never
          // rewinds.
          1 -> vodChatMessageAuthor = VodChatMessageAuthor.obj().fromJson(reader, customScalarAdapters)
          2 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          // The time stamp is read as a Double, matching the Double used for reactions, so
          // messages and reactions can be compared on the same scale.
          3 -> relativeTimeStampInMilliseconds = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The checks run in the order of RESPONSE_NAMES, so the first missing field in that order is
      // the one reported.
      if (id == null) {
        missingField(reader, "id")
      }

      if (vodChatMessageAuthor == null) {
        missingField(reader, "vodChatMessageAuthor")
      }

      if (text == null) {
        missingField(reader, "text")
      }

      if (relativeTimeStampInMilliseconds == null) {
        missingField(reader, "relativeTimeStampInMilliseconds")
      }

      return com.evtetra.integratedexperience.graphql.fragment.PostNode.VodChatMessage(
        id = id,
        vodChatMessageAuthor = vodChatMessageAuthor,
        text = text,
        relativeTimeStampInMilliseconds = relativeTimeStampInMilliseconds
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.VodChatMessage,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("vodChatMessageAuthor")
      // obj() writes the author as a nested JSON object under vodChatMessageAuthor.
      VodChatMessageAuthor.obj().toJson(writer, customScalarAdapters, value.vodChatMessageAuthor)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("relativeTimeStampInMilliseconds")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.relativeTimeStampInMilliseconds)
    }
  }

  /**
   * The author of a chat message. id and displayName are required, and profileImageUrl may be
   * absent or null.
   */
  object VodChatMessageAuthor : Adapter<com.evtetra.integratedexperience.graphql.fragment.PostNode.VodChatMessageAuthor> {
    val RESPONSE_NAMES: List<String> = listOf("id", "profileImageUrl", "displayName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.fragment.PostNode.VodChatMessageAuthor {
      var id: String? = null
      var profileImageUrl: String? = null
      var displayName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // profileImageUrl is read with NullableStringAdapter, unlike the StringAdapter used for the other strings, and
          // is not checked below, so an author may have none.
          1 -> profileImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id and displayName are checked, so an author object with neither an image key nor an
      // image value still parses.
      if (id == null) {
        missingField(reader, "id")
      }

      if (displayName == null) {
        missingField(reader, "displayName")
      }

      // profileImageUrl keeps the null from the nullable read when the JSON had none.
      return com.evtetra.integratedexperience.graphql.fragment.PostNode.VodChatMessageAuthor(
        id = id,
        profileImageUrl = profileImageUrl,
        displayName = displayName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.VodChatMessageAuthor,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("profileImageUrl")
      // Written with the nullable string adapter, so a missing image becomes "profileImageUrl":
      // null in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImageUrl)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
  }

  /**
   * One reaction at a point in the video. All three fields are required.
   */
  object VodChatReaction : Adapter<com.evtetra.integratedexperience.graphql.fragment.PostNode.VodChatReaction> {
    val RESPONSE_NAMES: List<String> = listOf("id", "relativeTimeStampInMilliseconds", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.fragment.PostNode.VodChatReaction {
      var id: String? = null
      var relativeTimeStampInMilliseconds: Double? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> relativeTimeStampInMilliseconds = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // type is kept as a free string, and no set of allowed values is checked here.
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (id == null) {
        missingField(reader, "id")
      }

      if (relativeTimeStampInMilliseconds == null) {
        missingField(reader, "relativeTimeStampInMilliseconds")
      }

      // A reaction without a type fails, even when id and time stamp are present.
      if (type == null) {
        missingField(reader, "type")
      }

      return com.evtetra.integratedexperience.graphql.fragment.PostNode.VodChatReaction(
        id = id,
        relativeTimeStampInMilliseconds = relativeTimeStampInMilliseconds,
        type = type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.VodChatReaction,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("relativeTimeStampInMilliseconds")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.relativeTimeStampInMilliseconds)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * The product part of an attachment, built from __typename plus the ProductDetails fragment of
   * the same object.
   */
  object OnProduct : Adapter<com.evtetra.integratedexperience.graphql.fragment.PostNode.OnProduct> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.fragment.PostNode.OnProduct {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same sequence as Author: reader.rewind(), then the ProductDetails fragment, then the __typename
      // check.
      reader.rewind()
      // ProductDetails reads from a reader that was already buffered by the attachment's
      // obj(true), so this rewind needs no extra wrapper.
      val productDetails = ProductDetailsImpl_ResponseAdapter.ProductDetails.fromJson(reader, customScalarAdapters)

      // Same late check as Author, after ProductDetails has parsed.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.evtetra.integratedexperience.graphql.fragment.PostNode.OnProduct(
        __typename = __typename,
        productDetails = productDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.OnProduct,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Inside Attachment.toJson this writes __typename and the product fields into the attachment
      // object itself.
      ProductDetailsImpl_ResponseAdapter.ProductDetails.toJson(writer, customScalarAdapters, value.productDetails)
    }
  }

  /**
   * The rich-text part of an attachment, built from __typename plus the RichTextDetails fragment.
   */
  object OnRichText : Adapter<com.evtetra.integratedexperience.graphql.fragment.PostNode.OnRichText> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.fragment.PostNode.OnRichText {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same sequence as Author: reader.rewind(), then the RichTextDetails fragment, then the
      // __typename check.
      reader.rewind()
      // The fragment reads from the buffered attachment reader, starting at the first field after
      // the rewind above.
      val richTextDetails = RichTextDetailsImpl_ResponseAdapter.RichTextDetails.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.evtetra.integratedexperience.graphql.fragment.PostNode.OnRichText(
        __typename = __typename,
        richTextDetails = richTextDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.OnRichText,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Rich-text fields are flattened into the attachment object, following its __typename.
      RichTextDetailsImpl_ResponseAdapter.RichTextDetails.toJson(writer, customScalarAdapters, value.richTextDetails)
    }
  }

  /**
   * The link part of an attachment, built from __typename plus the LinkDetails fragment.
   */
  object OnLink : Adapter<com.evtetra.integratedexperience.graphql.fragment.PostNode.OnLink> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.fragment.PostNode.OnLink {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same sequence as Author: reader.rewind(), then the LinkDetails fragment, then the __typename
      // check.
      reader.rewind()
      // LinkDetails sees the whole attachment object again because of the rewind above.
      val linkDetails = LinkDetailsImpl_ResponseAdapter.LinkDetails.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.evtetra.integratedexperience.graphql.fragment.PostNode.OnLink(
        __typename = __typename,
        linkDetails = linkDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.OnLink,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Link fields are flattened into the attachment object after __typename.
      LinkDetailsImpl_ResponseAdapter.LinkDetails.toJson(writer, customScalarAdapters, value.linkDetails)
    }
  }

  /**
   * The single part of every tag, built from __typename plus the TagDetails fragment. It is called
   * only from Tag, which has already rewound the buffered tag object.
   */
  object OnTag : Adapter<com.evtetra.integratedexperience.graphql.fragment.PostNode.OnTag> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.fragment.PostNode.OnTag {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same sequence as Author: reader.rewind(), then the TagDetails fragment, then the __typename
      // check.
      reader.rewind()
      // TagDetails reads the tag object from its first field, so it also sees __typename.
      val tagDetails = TagDetailsImpl_ResponseAdapter.TagDetails.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.evtetra.integratedexperience.graphql.fragment.PostNode.OnTag(
        __typename = __typename,
        tagDetails = tagDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.OnTag,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Tag fields are written into the tag object after __typename.
      TagDetailsImpl_ResponseAdapter.TagDetails.toJson(writer, customScalarAdapters, value.tagDetails)
    }
  }

  /**
   * The video-reference part of an attachment, built from __typename plus the
   * VideoReferenceDetails fragment. It is separate from OnVideo, which reads its own seven fields
   * directly.
   */
  object OnVideoReference : Adapter<com.evtetra.integratedexperience.graphql.fragment.PostNode.OnVideoReference> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.fragment.PostNode.OnVideoReference {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same sequence as Author: reader.rewind(), then the VideoReferenceDetails fragment, then the
      // __typename check.
      reader.rewind()
      // The fragment reads the full attachment object after this rewind, including __typename.
      val videoReferenceDetails = VideoReferenceDetailsImpl_ResponseAdapter.VideoReferenceDetails.fromJson(reader, customScalarAdapters)

      // Same late check as Author, after the fragment has parsed.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.evtetra.integratedexperience.graphql.fragment.PostNode.OnVideoReference(
        __typename = __typename,
        videoReferenceDetails = videoReferenceDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.OnVideoReference,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Video-reference fields are flattened into the attachment object after __typename.
      VideoReferenceDetailsImpl_ResponseAdapter.VideoReferenceDetails.toJson(writer, customScalarAdapters, value.videoReferenceDetails)
    }
  }
}
