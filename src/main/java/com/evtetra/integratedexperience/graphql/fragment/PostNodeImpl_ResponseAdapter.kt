package com.evtetra.integratedexperience.graphql.fragment

import eb.a_2
import eb.b_2
import eb.m_2
import eb.y_2
import ib.f_2
import ib.g_2

/**
 * Response adapters for the PostNode fragment and its nested objects. Each fromJson reads keys by
 * their position in RESPONSE_NAMES, then checks the required ones. Each toJson writes keys in that
 * same order.
 */
object PostNodeImpl_ResponseAdapter {
  object PostNode : a_2<com.evtetra.integratedexperience.graphql.fragment.PostNode> {
    val RESPONSE_NAMES: List<String> = listOf("id", "author", "category", "content", "createdAt", "publishedAt", "likeCount", "viewerLiked", "commentCount", "attachments", "country", "language", "tags", "canonicalUrl", "pinned")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): com.evtetra.integratedexperience.graphql.fragment.PostNode {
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
      while (true) {
        // The index from reader.e1 is a position in RESPONSE_NAMES, so list order and the branch
        // numbers must change together; any other result ends the loop.
        when (reader.e1(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> author = b_2.c(Author, true).fromJson(reader, customScalarAdapters)
          // Category is the only object field here wrapped in the extra b_2.b, and it has no
          // presence check below, so a missing category passes through as null.
          2 -> category = b_2.b(b_2.c(Category, true)).fromJson(reader, customScalarAdapters)
          3 -> content = b_2.a.fromJson(reader, customScalarAdapters)
          4 -> createdAt = b_2.g.fromJson(reader, customScalarAdapters)
          5 -> publishedAt = b_2.m.fromJson(reader, customScalarAdapters)
          6 -> likeCount = b_2.b.fromJson(reader, customScalarAdapters)
          7 -> viewerLiked = b_2.f.fromJson(reader, customScalarAdapters)
          8 -> commentCount = b_2.b.fromJson(reader, customScalarAdapters)
          9 -> attachments = b_2.a(b_2.c(Attachment, true)).fromJson(reader, customScalarAdapters)
          10 -> country = b_2.a.fromJson(reader, customScalarAdapters)
          11 -> language = b_2.a.fromJson(reader, customScalarAdapters)
          // tags wraps its list in b_2.b and is not checked below, so a post with no tags keeps
          // tags as null.
          12 -> tags = b_2.b(b_2.a(b_2.c(Tag, true))).fromJson(reader, customScalarAdapters)
          13 -> canonicalUrl = b_2.a.fromJson(reader, customScalarAdapters)
          14 -> pinned = b_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Presence checks run only after the loop ends, so a missing required field shows up only
      // once the whole object has been read. category, publishedAt and tags are not checked.
      if (id == null) {
        eb.f_2.a(reader, "id")
      }

      if (author == null) {
        eb.f_2.a(reader, "author")
      }

      if (content == null) {
        eb.f_2.a(reader, "content")
      }

      if (createdAt == null) {
        eb.f_2.a(reader, "createdAt")
      }

      if (likeCount == null) {
        eb.f_2.a(reader, "likeCount")
      }

      if (viewerLiked == null) {
        eb.f_2.a(reader, "viewerLiked")
      }

      if (commentCount == null) {
        eb.f_2.a(reader, "commentCount")
      }

      if (attachments == null) {
        eb.f_2.a(reader, "attachments")
      }

      if (country == null) {
        eb.f_2.a(reader, "country")
      }

      if (language == null) {
        eb.f_2.a(reader, "language")
      }

      if (canonicalUrl == null) {
        eb.f_2.a(reader, "canonicalUrl")
      }

      if (pinned == null) {
        eb.f_2.a(reader, "pinned")
      }

      // The checks above are the only guard before the constructor call, and each reports its
      // field by its response name.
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

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode,
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, so output can be read back by
      // fromJson.
      writer.l0("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.l0("author")
      b_2.c(Author, true).toJson(writer, customScalarAdapters, value.author)
      writer.l0("category")
      b_2.b(b_2.c(Category, true)).toJson(writer, customScalarAdapters, value.category)
      writer.l0("content")
      b_2.a.toJson(writer, customScalarAdapters, value.content)
      writer.l0("createdAt")
      b_2.g.toJson(writer, customScalarAdapters, value.createdAt)
      writer.l0("publishedAt")
      b_2.m.toJson(writer, customScalarAdapters, value.publishedAt)
      writer.l0("likeCount")
      b_2.b.toJson(writer, customScalarAdapters, value.likeCount)
      writer.l0("viewerLiked")
      b_2.f.toJson(writer, customScalarAdapters, value.viewerLiked)
      writer.l0("commentCount")
      b_2.b.toJson(writer, customScalarAdapters, value.commentCount)
      writer.l0("attachments")
      b_2.a(b_2.c(Attachment, true)).toJson(writer, customScalarAdapters, value.attachments)
      writer.l0("country")
      b_2.a.toJson(writer, customScalarAdapters, value.country)
      writer.l0("language")
      b_2.a.toJson(writer, customScalarAdapters, value.language)
      writer.l0("tags")
      b_2.b(b_2.a(b_2.c(Tag, true))).toJson(writer, customScalarAdapters, value.tags)
      writer.l0("canonicalUrl")
      b_2.a.toJson(writer, customScalarAdapters, value.canonicalUrl)
      writer.l0("pinned")
      b_2.f.toJson(writer, customScalarAdapters, value.pinned)
    }
  }

  object Author : a_2<com.evtetra.integratedexperience.graphql.fragment.PostNode.Author> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): com.evtetra.integratedexperience.graphql.fragment.PostNode.Author {
      var __typename: String? = null
      while (true) {
        when (reader.e1(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The nested fragment reads from the same reader right after the loop, so it runs before the
      // __typename check below.
      reader.i()
      val userDetails = UserDetailsImpl_ResponseAdapter.UserDetails.fromJson(reader, customScalarAdapters)

      // If __typename was never seen, this check runs only after the nested fragment read has
      // finished.
      if (__typename == null) {
        eb.f_2.a(reader, "__typename")
      }

      return com.evtetra.integratedexperience.graphql.fragment.PostNode.Author(
        __typename = __typename,
        userDetails = userDetails
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.Author,
    ) {
      writer.l0("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object as __typename, with no key of their
      // own.
      UserDetailsImpl_ResponseAdapter.UserDetails.toJson(writer, customScalarAdapters, value.userDetails)
    }
  }

  object Category : a_2<com.evtetra.integratedexperience.graphql.fragment.PostNode.Category> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): com.evtetra.integratedexperience.graphql.fragment.PostNode.Category {
      var __typename: String? = null
      while (true) {
        when (reader.e1(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Author, reader.i() comes right before the nested fragment reads.
      reader.i()
      val categoryDetails = CategoryDetailsImpl_ResponseAdapter.CategoryDetails.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        eb.f_2.a(reader, "__typename")
      }

      return com.evtetra.integratedexperience.graphql.fragment.PostNode.Category(
        __typename = __typename,
        categoryDetails = categoryDetails
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.Category,
    ) {
      writer.l0("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object as __typename.
      CategoryDetailsImpl_ResponseAdapter.CategoryDetails.toJson(writer, customScalarAdapters, value.categoryDetails)
    }
  }

  object Attachment : a_2<com.evtetra.integratedexperience.graphql.fragment.PostNode.Attachment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): com.evtetra.integratedexperience.graphql.fragment.PostNode.Attachment {
      var __typename: String? = null
      // The __typename value is needed before any branch below can be chosen, so it is read first.
      while (true) {
        when (reader.e1(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the other adapters here, a missing __typename fails at once with
      // IllegalStateException, because no branch could be picked without it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      var onImage: com.evtetra.integratedexperience.graphql.fragment.PostNode.OnImage? = null
      // Each type test is independent, so more than one branch may fill in for the same
      // attachment; fields for types that don't match stay null.
      if (m_2.c(m_2.e("Image"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
        // Every branch calls reader.i() before its nested adapter reads from the same reader, as
        // the other adapters here do; a new branch should keep that pairing.
        reader.i()
        onImage = OnImage.fromJson(reader, customScalarAdapters)
      }
      var onVideo: com.evtetra.integratedexperience.graphql.fragment.PostNode.OnVideo? = null
      if (m_2.c(m_2.e("Video"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
        reader.i()
        onVideo = OnVideo.fromJson(reader, customScalarAdapters)
      }
      var onProduct: com.evtetra.integratedexperience.graphql.fragment.PostNode.OnProduct? = null
      if (m_2.c(m_2.e("Product"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
        reader.i()
        onProduct = OnProduct.fromJson(reader, customScalarAdapters)
      }
      var onRichText: com.evtetra.integratedexperience.graphql.fragment.PostNode.OnRichText? = null
      if (m_2.c(m_2.e("RichText"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
        reader.i()
        onRichText = OnRichText.fromJson(reader, customScalarAdapters)
      }
      var onLink: com.evtetra.integratedexperience.graphql.fragment.PostNode.OnLink? = null
      if (m_2.c(m_2.e("Link"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
        reader.i()
        onLink = OnLink.fromJson(reader, customScalarAdapters)
      }
      var onVideoReference: com.evtetra.integratedexperience.graphql.fragment.PostNode.OnVideoReference? = null
      if (m_2.c(m_2.e("VideoReference"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
        reader.i()
        onVideoReference = OnVideoReference.fromJson(reader, customScalarAdapters)
      }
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

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.Attachment,
    ) {
      writer.l0("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // Only the non-null branches are written, so an attachment whose type matched none of them
      // is written as just its __typename.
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

  object Tag : a_2<com.evtetra.integratedexperience.graphql.fragment.PostNode.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): com.evtetra.integratedexperience.graphql.fragment.PostNode.Tag {
      var __typename: String? = null
      while (true) {
        when (reader.e1(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every tag carries its OnTag part; unlike Attachment, no type test picks it.
      reader.i()
      val onTag = OnTag.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        eb.f_2.a(reader, "__typename")
      }

      return com.evtetra.integratedexperience.graphql.fragment.PostNode.Tag(
        __typename = __typename,
        onTag = onTag
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.Tag,
    ) {
      writer.l0("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      OnTag.toJson(writer, customScalarAdapters, value.onTag)
    }
  }

  object OnImage : a_2<com.evtetra.integratedexperience.graphql.fragment.PostNode.OnImage> {
    val RESPONSE_NAMES: List<String> = listOf("asset")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): com.evtetra.integratedexperience.graphql.fragment.PostNode.OnImage {
      var asset: com.evtetra.integratedexperience.graphql.fragment.PostNode.Asset? = null
      while (true) {
        when (reader.e1(RESPONSE_NAMES)) {
          // The asset adapter here has no second argument, unlike the object fields in PostNode.
          0 -> asset = b_2.c(Asset).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An image part with no asset key is reported here.
      if (asset == null) {
        eb.f_2.a(reader, "asset")
      }

      return com.evtetra.integratedexperience.graphql.fragment.PostNode.OnImage(
        asset = asset
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.OnImage,
    ) {
      writer.l0("asset")
      b_2.c(Asset).toJson(writer, customScalarAdapters, value.asset)
    }
  }

  object Asset : a_2<com.evtetra.integratedexperience.graphql.fragment.PostNode.Asset> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): com.evtetra.integratedexperience.graphql.fragment.PostNode.Asset {
      var url: String? = null
      while (true) {
        when (reader.e1(RESPONSE_NAMES)) {
          0 -> url = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (url == null) {
        eb.f_2.a(reader, "url")
      }

      return com.evtetra.integratedexperience.graphql.fragment.PostNode.Asset(
        url = url
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.Asset,
    ) {
      writer.l0("url")
      b_2.a.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object OnVideo : a_2<com.evtetra.integratedexperience.graphql.fragment.PostNode.OnVideo> {
    /**
     * chatHistory is the only field in this list with no presence check below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "playbackURL", "thumbnailURL", "posterImageURL", "storyboardImageURL", "timeForThumbnail", "chatHistory")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): com.evtetra.integratedexperience.graphql.fragment.PostNode.OnVideo {
      var id: String? = null
      var playbackURL: String? = null
      var thumbnailURL: String? = null
      var posterImageURL: String? = null
      var storyboardImageURL: String? = null
      var timeForThumbnail: Double? = null
      var chatHistory: com.evtetra.integratedexperience.graphql.fragment.PostNode.ChatHistory? = null
      while (true) {
        when (reader.e1(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> playbackURL = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> thumbnailURL = b_2.a.fromJson(reader, customScalarAdapters)
          3 -> posterImageURL = b_2.a.fromJson(reader, customScalarAdapters)
          4 -> storyboardImageURL = b_2.a.fromJson(reader, customScalarAdapters)
          // timeForThumbnail is read with the same adapter as the other Double fields.
          5 -> timeForThumbnail = b_2.c.fromJson(reader, customScalarAdapters)
          // chatHistory is wrapped in b_2.b and is not checked below, so a video without chat
          // history keeps it as null.
          6 -> chatHistory = b_2.b(b_2.c(ChatHistory)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All other video fields must be present; only chatHistory may be absent.
      if (id == null) {
        eb.f_2.a(reader, "id")
      }

      if (playbackURL == null) {
        eb.f_2.a(reader, "playbackURL")
      }

      if (thumbnailURL == null) {
        eb.f_2.a(reader, "thumbnailURL")
      }

      if (posterImageURL == null) {
        eb.f_2.a(reader, "posterImageURL")
      }

      if (storyboardImageURL == null) {
        eb.f_2.a(reader, "storyboardImageURL")
      }

      if (timeForThumbnail == null) {
        eb.f_2.a(reader, "timeForThumbnail")
      }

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
      writer: g_2,
      customScalarAdapters: y_2,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.OnVideo,
    ) {
      writer.l0("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.l0("playbackURL")
      b_2.a.toJson(writer, customScalarAdapters, value.playbackURL)
      writer.l0("thumbnailURL")
      b_2.a.toJson(writer, customScalarAdapters, value.thumbnailURL)
      writer.l0("posterImageURL")
      b_2.a.toJson(writer, customScalarAdapters, value.posterImageURL)
      writer.l0("storyboardImageURL")
      b_2.a.toJson(writer, customScalarAdapters, value.storyboardImageURL)
      writer.l0("timeForThumbnail")
      b_2.c.toJson(writer, customScalarAdapters, value.timeForThumbnail)
      writer.l0("chatHistory")
      b_2.b(b_2.c(ChatHistory)).toJson(writer, customScalarAdapters, value.chatHistory)
    }
  }

  object ChatHistory : a_2<com.evtetra.integratedexperience.graphql.fragment.PostNode.ChatHistory> {
    val RESPONSE_NAMES: List<String> = listOf("vodChatMessages", "vodChatReactions")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): com.evtetra.integratedexperience.graphql.fragment.PostNode.ChatHistory {
      var vodChatMessages: List<com.evtetra.integratedexperience.graphql.fragment.PostNode.VodChatMessage>? = null
      var vodChatReactions: List<com.evtetra.integratedexperience.graphql.fragment.PostNode.VodChatReaction>? = null
      while (true) {
        when (reader.e1(RESPONSE_NAMES)) {
          // Both lists must be present, but either may be empty.
          0 -> vodChatMessages = b_2.a(b_2.c(VodChatMessage)).fromJson(reader, customScalarAdapters)
          1 -> vodChatReactions = b_2.a(b_2.c(VodChatReaction)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without vodChatMessages is reported here even when vodChatReactions is present.
      if (vodChatMessages == null) {
        eb.f_2.a(reader, "vodChatMessages")
      }

      if (vodChatReactions == null) {
        eb.f_2.a(reader, "vodChatReactions")
      }

      return com.evtetra.integratedexperience.graphql.fragment.PostNode.ChatHistory(
        vodChatMessages = vodChatMessages,
        vodChatReactions = vodChatReactions
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.ChatHistory,
    ) {
      writer.l0("vodChatMessages")
      b_2.a(b_2.c(VodChatMessage)).toJson(writer, customScalarAdapters, value.vodChatMessages)
      writer.l0("vodChatReactions")
      b_2.a(b_2.c(VodChatReaction)).toJson(writer, customScalarAdapters, value.vodChatReactions)
    }
  }

  object VodChatMessage : a_2<com.evtetra.integratedexperience.graphql.fragment.PostNode.VodChatMessage> {
    val RESPONSE_NAMES: List<String> = listOf("id", "vodChatMessageAuthor", "text", "relativeTimeStampInMilliseconds")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): com.evtetra.integratedexperience.graphql.fragment.PostNode.VodChatMessage {
      var id: String? = null
      var vodChatMessageAuthor: com.evtetra.integratedexperience.graphql.fragment.PostNode.VodChatMessageAuthor? = null
      var text: String? = null
      var relativeTimeStampInMilliseconds: Double? = null
      while (true) {
        when (reader.e1(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> vodChatMessageAuthor = b_2.c(VodChatMessageAuthor).fromJson(reader, customScalarAdapters)
          2 -> text = b_2.a.fromJson(reader, customScalarAdapters)
          // relativeTimeStampInMilliseconds is held as a Double, not a Long, so fractional values
          // are kept.
          3 -> relativeTimeStampInMilliseconds = b_2.c.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (id == null) {
        eb.f_2.a(reader, "id")
      }

      if (vodChatMessageAuthor == null) {
        eb.f_2.a(reader, "vodChatMessageAuthor")
      }

      if (text == null) {
        eb.f_2.a(reader, "text")
      }

      if (relativeTimeStampInMilliseconds == null) {
        eb.f_2.a(reader, "relativeTimeStampInMilliseconds")
      }

      return com.evtetra.integratedexperience.graphql.fragment.PostNode.VodChatMessage(
        id = id,
        vodChatMessageAuthor = vodChatMessageAuthor,
        text = text,
        relativeTimeStampInMilliseconds = relativeTimeStampInMilliseconds
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.VodChatMessage,
    ) {
      writer.l0("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.l0("vodChatMessageAuthor")
      b_2.c(VodChatMessageAuthor).toJson(writer, customScalarAdapters, value.vodChatMessageAuthor)
      writer.l0("text")
      b_2.a.toJson(writer, customScalarAdapters, value.text)
      writer.l0("relativeTimeStampInMilliseconds")
      b_2.c.toJson(writer, customScalarAdapters, value.relativeTimeStampInMilliseconds)
    }
  }

  object VodChatMessageAuthor : a_2<com.evtetra.integratedexperience.graphql.fragment.PostNode.VodChatMessageAuthor> {
    val RESPONSE_NAMES: List<String> = listOf("id", "profileImageUrl", "displayName")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): com.evtetra.integratedexperience.graphql.fragment.PostNode.VodChatMessageAuthor {
      var id: String? = null
      var profileImageUrl: String? = null
      var displayName: String? = null
      while (true) {
        when (reader.e1(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          // profileImageUrl is read with b_2.i, unlike the b_2.a used for the other strings, and
          // is not checked below, so an author may have none.
          1 -> profileImageUrl = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> displayName = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id and displayName must be present; profileImageUrl may not be.
      if (id == null) {
        eb.f_2.a(reader, "id")
      }

      if (displayName == null) {
        eb.f_2.a(reader, "displayName")
      }

      return com.evtetra.integratedexperience.graphql.fragment.PostNode.VodChatMessageAuthor(
        id = id,
        profileImageUrl = profileImageUrl,
        displayName = displayName
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.VodChatMessageAuthor,
    ) {
      writer.l0("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.l0("profileImageUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.profileImageUrl)
      writer.l0("displayName")
      b_2.a.toJson(writer, customScalarAdapters, value.displayName)
    }
  }

  object VodChatReaction : a_2<com.evtetra.integratedexperience.graphql.fragment.PostNode.VodChatReaction> {
    val RESPONSE_NAMES: List<String> = listOf("id", "relativeTimeStampInMilliseconds", "type")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): com.evtetra.integratedexperience.graphql.fragment.PostNode.VodChatReaction {
      var id: String? = null
      var relativeTimeStampInMilliseconds: Double? = null
      var type: String? = null
      while (true) {
        when (reader.e1(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> relativeTimeStampInMilliseconds = b_2.c.fromJson(reader, customScalarAdapters)
          2 -> type = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (id == null) {
        eb.f_2.a(reader, "id")
      }

      // Reactions need all three fields; none of them may be absent.
      if (relativeTimeStampInMilliseconds == null) {
        eb.f_2.a(reader, "relativeTimeStampInMilliseconds")
      }

      if (type == null) {
        eb.f_2.a(reader, "type")
      }

      return com.evtetra.integratedexperience.graphql.fragment.PostNode.VodChatReaction(
        id = id,
        relativeTimeStampInMilliseconds = relativeTimeStampInMilliseconds,
        type = type
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.VodChatReaction,
    ) {
      writer.l0("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.l0("relativeTimeStampInMilliseconds")
      b_2.c.toJson(writer, customScalarAdapters, value.relativeTimeStampInMilliseconds)
      writer.l0("type")
      b_2.a.toJson(writer, customScalarAdapters, value.type)
    }
  }

  object OnProduct : a_2<com.evtetra.integratedexperience.graphql.fragment.PostNode.OnProduct> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): com.evtetra.integratedexperience.graphql.fragment.PostNode.OnProduct {
      var __typename: String? = null
      while (true) {
        when (reader.e1(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same sequence as Author: reader.i(), then the ProductDetails fragment, then the __typename
      // check.
      reader.i()
      val productDetails = ProductDetailsImpl_ResponseAdapter.ProductDetails.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        eb.f_2.a(reader, "__typename")
      }

      return com.evtetra.integratedexperience.graphql.fragment.PostNode.OnProduct(
        __typename = __typename,
        productDetails = productDetails
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.OnProduct,
    ) {
      writer.l0("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      ProductDetailsImpl_ResponseAdapter.ProductDetails.toJson(writer, customScalarAdapters, value.productDetails)
    }
  }

  object OnRichText : a_2<com.evtetra.integratedexperience.graphql.fragment.PostNode.OnRichText> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): com.evtetra.integratedexperience.graphql.fragment.PostNode.OnRichText {
      var __typename: String? = null
      while (true) {
        when (reader.e1(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same sequence as Author: reader.i(), then the RichTextDetails fragment, then the
      // __typename check.
      reader.i()
      val richTextDetails = RichTextDetailsImpl_ResponseAdapter.RichTextDetails.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        eb.f_2.a(reader, "__typename")
      }

      return com.evtetra.integratedexperience.graphql.fragment.PostNode.OnRichText(
        __typename = __typename,
        richTextDetails = richTextDetails
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.OnRichText,
    ) {
      writer.l0("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      RichTextDetailsImpl_ResponseAdapter.RichTextDetails.toJson(writer, customScalarAdapters, value.richTextDetails)
    }
  }

  object OnLink : a_2<com.evtetra.integratedexperience.graphql.fragment.PostNode.OnLink> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): com.evtetra.integratedexperience.graphql.fragment.PostNode.OnLink {
      var __typename: String? = null
      while (true) {
        when (reader.e1(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same sequence as Author: reader.i(), then the LinkDetails fragment, then the __typename
      // check.
      reader.i()
      val linkDetails = LinkDetailsImpl_ResponseAdapter.LinkDetails.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        eb.f_2.a(reader, "__typename")
      }

      return com.evtetra.integratedexperience.graphql.fragment.PostNode.OnLink(
        __typename = __typename,
        linkDetails = linkDetails
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.OnLink,
    ) {
      writer.l0("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      LinkDetailsImpl_ResponseAdapter.LinkDetails.toJson(writer, customScalarAdapters, value.linkDetails)
    }
  }

  object OnTag : a_2<com.evtetra.integratedexperience.graphql.fragment.PostNode.OnTag> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): com.evtetra.integratedexperience.graphql.fragment.PostNode.OnTag {
      var __typename: String? = null
      while (true) {
        when (reader.e1(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same sequence as Author: reader.i(), then the TagDetails fragment, then the __typename
      // check.
      reader.i()
      val tagDetails = TagDetailsImpl_ResponseAdapter.TagDetails.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        eb.f_2.a(reader, "__typename")
      }

      return com.evtetra.integratedexperience.graphql.fragment.PostNode.OnTag(
        __typename = __typename,
        tagDetails = tagDetails
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.OnTag,
    ) {
      writer.l0("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      TagDetailsImpl_ResponseAdapter.TagDetails.toJson(writer, customScalarAdapters, value.tagDetails)
    }
  }

  object OnVideoReference : a_2<com.evtetra.integratedexperience.graphql.fragment.PostNode.OnVideoReference> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): com.evtetra.integratedexperience.graphql.fragment.PostNode.OnVideoReference {
      var __typename: String? = null
      while (true) {
        when (reader.e1(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same sequence as Author: reader.i(), then the VideoReferenceDetails fragment, then the
      // __typename check.
      reader.i()
      val videoReferenceDetails = VideoReferenceDetailsImpl_ResponseAdapter.VideoReferenceDetails.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        eb.f_2.a(reader, "__typename")
      }

      return com.evtetra.integratedexperience.graphql.fragment.PostNode.OnVideoReference(
        __typename = __typename,
        videoReferenceDetails = videoReferenceDetails
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: com.evtetra.integratedexperience.graphql.fragment.PostNode.OnVideoReference,
    ) {
      writer.l0("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      VideoReferenceDetailsImpl_ResponseAdapter.VideoReferenceDetails.toJson(writer, customScalarAdapters, value.videoReferenceDetails)
    }
  }
}
