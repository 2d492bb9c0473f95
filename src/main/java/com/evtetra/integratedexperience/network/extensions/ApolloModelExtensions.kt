/*
 * Converts Apollo GraphQL response types (query data, fragments and generated enums) into the
 * app's core model objects. Most functions copy fields one to one. The larger converters, toPost,
 * toLiveStream and toAssistantQueryResult, build their results by handing nested fragments to the
 * smaller ones, such as toUser, toProduct, toCategory, toRichText and toVideoReference. Many image
 * URLs pass through the private localhost rewrite, and date-time scalars become OffsetDateTime by
 * parsing their string form. Unavailable products are dropped wherever product lists are built,
 * and no function keeps state, so they can be called in any order.
 */
package com.evtetra.integratedexperience.network.extensions

import com.evtetra.integratedexperience.core.models.Category
import com.evtetra.integratedexperience.core.models.ReactionType
import com.evtetra.integratedexperience.core.models.assistant.AssistantQueryResult
import com.evtetra.integratedexperience.core.models.comment.Comment
import com.evtetra.integratedexperience.core.models.liveChat.Author
import com.evtetra.integratedexperience.core.models.liveChat.LiveChatComment
import com.evtetra.integratedexperience.core.models.liveStreams.LiveStream
import com.evtetra.integratedexperience.core.models.liveStreams.LiveStreamRichText
import com.evtetra.integratedexperience.core.models.liveStreams.StreamClassification
import com.evtetra.integratedexperience.core.models.post.Image
import com.evtetra.integratedexperience.core.models.post.Link
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.post.PostReaction
import com.evtetra.integratedexperience.core.models.post.RichText
import com.evtetra.integratedexperience.core.models.post.Tag
import com.evtetra.integratedexperience.core.models.post.VODChatHistory
import com.evtetra.integratedexperience.core.models.post.VODChatReaction
import com.evtetra.integratedexperience.core.models.post.Video
import com.evtetra.integratedexperience.core.models.post.VideoOrientation
import com.evtetra.integratedexperience.core.models.post.VideoProvider
import com.evtetra.integratedexperience.core.models.post.VideoReference
import com.evtetra.integratedexperience.core.models.products.Product
import com.evtetra.integratedexperience.core.models.products.ProductComparisonPrice
import com.evtetra.integratedexperience.core.models.products.ProductEnergyLabel
import com.evtetra.integratedexperience.core.models.products.ProductPricing
import com.evtetra.integratedexperience.core.models.products.ProductReviews
import com.evtetra.integratedexperience.core.models.products.ProductShipping
import com.evtetra.integratedexperience.core.models.products.ProductSpecialPriceType
import com.evtetra.integratedexperience.core.models.user.User
import com.evtetra.integratedexperience.core.models.user.UserRole
import com.evtetra.integratedexperience.graphql.PostReactionMutation
import com.evtetra.integratedexperience.graphql.PostsByIdQuery
import com.evtetra.integratedexperience.graphql.SearchQuery
import com.evtetra.integratedexperience.graphql.fragment.CategoryDetails
import com.evtetra.integratedexperience.graphql.fragment.CommentNode
import com.evtetra.integratedexperience.graphql.fragment.LinkDetails
import com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails
import com.evtetra.integratedexperience.graphql.fragment.PostNode
import com.evtetra.integratedexperience.graphql.fragment.ProductDetails
import com.evtetra.integratedexperience.graphql.fragment.RichTextDetails
import com.evtetra.integratedexperience.graphql.fragment.TagDetails
import com.evtetra.integratedexperience.graphql.fragment.UserDetails
import com.evtetra.integratedexperience.graphql.fragment.UserDetailsWithPostCount
import com.evtetra.integratedexperience.graphql.fragment.VideoReferenceDetails
import com.evtetra.integratedexperience.graphql.type.Classification
import com.evtetra.integratedexperience.graphql.type.Roles
import com.evtetra.integratedexperience.graphql.type.StreamStatus
import com.evtetra.integratedexperience.graphql.type.VideoReferenceOrientation
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import java.time.OffsetDateTime

// The Android emulator reaches the host machine's localhost through 10.0.2.2
private fun String.convertImageUrlForEmulator(): String = replace("localhost", "10.0.2.2")

/**
 * Builds a single Pair from the search sources, with posts as first and products as second, by
 * walking the sources twice. Each source counts only through whichever of onPost or onProduct is
 * non-null, and products whose available flag is false are skipped. For example, sources [post A,
 * unavailable product B, product C] give posts [A] and products [C]. When sources is null the pair
 * is null and both lists become empty persistent lists.
 */
fun SearchQuery.Data.toAssistantQueryResult(query: String): AssistantQueryResult {
    // Each filter checks for null on the same branch that the following !! dereferences.
    val sources = this.search.sources?.let { sources ->
        sources.asSequence()
            .filter { it.onPost != null }
            .map { it.onPost!!.postNode.toPost() }
            .toList() to sources.asSequence()
            .filter { it.onProduct != null && it.onProduct.productDetails.available }
            .map { it.onProduct!!.productDetails.toProduct() }
            .toList()
    }

    // The query text is echoed from the argument, not read from the response data.
    return AssistantQueryResult(
        query = query,
        text = this.search.text,
        sessionId = this.search.sessionId,
        posts = sources?.first?.toImmutableList() ?: persistentListOf(),
        products = sources?.second?.toImmutableList() ?: persistentListOf()
    )
}

/**
 * A null profileImageUrl stays null; otherwise the URL gets the localhost rewrite.
 */
fun PostNode.VodChatMessageAuthor.toAuthor(): Author = Author(
    displayName = this.displayName,
    id = this.id,
    profileImageURL = (this.profileImageUrl)?.let { url -> url.convertImageUrlForEmulator() }
)

fun CategoryDetails.toCategory(): Category = Category(
    categoryId = this.id,
    name = this.name
)

/**
 * The author goes through UserDetails.toUser, so its postCount is null. OffsetDateTime.parse
 * throws DateTimeParseException if the createdAt scalar's text is not an ISO offset date-time.
 */
fun CommentNode.toComment(): Comment =
    Comment(
        id = this.id,
        postId = this.postId,
        replyTo = this.replyTo,
        content = this.content,
        author = this.author.userDetails.toUser(),
        createdAt = OffsetDateTime.parse(this.createdAt.toString()),
        viewerLiked = this.viewerLiked,
        likeCount = this.likeCount,
        level = this.level
    )

/**
 * Copies only the asset URL with no localhost rewrite; toPost applies the rewrite after calling
 * this.
 */
fun PostNode.OnImage.toImage(): Image = Image(
    url = this.asset.url
)

/**
 * A null description becomes an empty string, while url and title are copied as given.
 */
fun LinkDetails.toLink(): Link = Link(
    url = this.url,
    title = this.title,
    linkId = this.id,
    description = this.description.orEmpty()
)

/**
 * The thumbnail source depends on country: for "US" the flat thumbnailUrl field is used, and for
 * any other country it is thumbnail.url; either one then gets the localhost rewrite. Products with
 * available false are removed before mapping, a missing category gives null, and the presenter's
 * postCount is null because it goes through UserDetails.toUser.
 */
fun LiveStreamDetails.toLiveStream(): LiveStream {
    return LiveStream(
        id = this.id,
        title = this.title,
        description = this.description,
        playbackId = this.playbackId,
        status = when (status) {
            // Each generated StreamStatus constant maps to the core StreamStatus of the same
            // meaning. UNKNOWN__, which Apollo uses for values not in the schema, maps to Unknown.
            StreamStatus.active -> com.evtetra.integratedexperience.core.models.liveStreams.StreamStatus.Active
            StreamStatus.disabled -> com.evtetra.integratedexperience.core.models.liveStreams.StreamStatus.Disabled
            StreamStatus.idle -> com.evtetra.integratedexperience.core.models.liveStreams.StreamStatus.Idle
            StreamStatus.deleted -> com.evtetra.integratedexperience.core.models.liveStreams.StreamStatus.Deleted
            StreamStatus.processed -> com.evtetra.integratedexperience.core.models.liveStreams.StreamStatus.Processed
            StreamStatus.UNKNOWN__ -> com.evtetra.integratedexperience.core.models.liveStreams.StreamStatus.Unknown
        },
        duration = this.duration,
        country = country,
        languageCode = languageCode,
        playbackURL = playbackURL,
        scheduledDate = OffsetDateTime.parse(scheduledDate.toString()),
        thumbnailUrl = (if (country == "US") thumbnailUrl else thumbnail.url).convertImageUrlForEmulator(),
        category = category?.categoryDetails?.toCategory(),
        presenter = presenter.userDetails.toUser(),
        products = products.filter { it.productDetails.available }.map { it.productDetails.toProduct() }
            .toImmutableList(),
        type = when (this.type) {
            // Only stream maps to Stream; unspecified and every other value, including unknown
            // ones, fall back to Unspecified.
            Classification.stream -> StreamClassification.Stream
            Classification.unspecified -> StreamClassification.Unspecified
            else -> StreamClassification.Unspecified
        },
        content = content?.map {
            // Inside this lambda, this still refers to the LiveStreamDetails, so every content
            // entry takes the stream's own title and its rewritten thumbnail.url. Only id and html
            // come from the rich text item, and null content yields an empty list.
            LiveStreamRichText(
                title = this.title,
                thumbnailUrl = this.thumbnail.url.convertImageUrlForEmulator(),
                id = it.richTextDetails.id,
                html = it.richTextDetails.html
            )
        }?.toImmutableList() ?: persistentListOf()
    )
}

/**
 * The attachments list is scanned once for each kind, and an attachment joins the list whose
 * branch is non-null. Images get the localhost rewrite after toImage, but video URLs do not. Only
 * the first link attachment is kept, so later links are dropped. publishedAt falls back to
 * createdAt when it is null, unavailable products are removed, and null tags become an empty list.
 */
fun PostNode.toPost(): Post {
    return Post(
        id = id,
        author = author.userDetails.toUser(),
        createdAt = OffsetDateTime.parse(this.createdAt.toString()),
        publishedAt = OffsetDateTime.parse((this.publishedAt ?: this.createdAt).toString()),
        content = this.content,
        commentCount = commentCount,
        likeCount = this.likeCount,
        category = category?.categoryDetails?.toCategory(),
        images = attachments.mapNotNull { it.onImage }.map { it.toImage() }
            .map { it.copy(url = it.url.convertImageUrlForEmulator()) }.toImmutableList(),
        videos = attachments.mapNotNull { it.onVideo }.map { it.toVideo() }.toImmutableList(),
        products = attachments.mapNotNull { it.onProduct }
            .filter { it.productDetails.available }
            .map { it.productDetails.toProduct() }
            .toImmutableList(),
        viewerLiked = this.viewerLiked,
        richText = attachments.mapNotNull { it.onRichText }.map { it.richTextDetails.toRichText() }.toImmutableList(),
        videoReferences = attachments.mapNotNull { it.onVideoReference }
            .map { it.videoReferenceDetails.toVideoReference() }.toImmutableList(),
        tags = tags?.map { it.onTag.tagDetails.toTag() }?.toImmutableList() ?: persistentListOf(),
        link = attachments.mapNotNull { it.onLink }.map { it.linkDetails.toLink() }.firstOrNull(),
        canonicalUrl = canonicalUrl,
        pinned = pinned
    )
}

/**
 * The mutation's returned id becomes postId, and only the like state and like count are carried
 * over.
 */
fun PostReactionMutation.SetPostReaction.toPostReaction(): PostReaction = PostReaction(
    postId = this.id,
    viewerLiked = this.viewerLiked,
    likeCount = this.likeCount
)

/**
 * productNumber must be non-null, because the !! throws NullPointerException otherwise. A null
 * shortDescription becomes "", and longDescription is always null here. Each absent nested section
 * (pricing, reviews, shipping) maps to null, and null energy labels become an empty list.
 */
fun ProductDetails.toProduct(): Product = Product(
    productNumber = this.productNumber!!,
    id = this.id,
    shortDescription = this.shortDescription ?: "",
    baseImageURL = this.baseImageURL,
    brandName = this.brandName,
    pricing = pricing?.toProductPricing(),
    longDescription = null,
    reviews = reviews?.toProductReviews(),
    shipping = shippingAndHandling?.toProductShipping(),
    energyLabels = energyLabels.toProductEnergyLabels()
)

/**
 * Copies the minimum price, maximum price and display message unchanged.
 */
fun ProductDetails.ComparisonPrice.toProductComparisonPrice(): ProductComparisonPrice {
    return ProductComparisonPrice(
        minimumPrice = this.minimumPrice,
        maximumPrice = this.maximumPrice,
        displayMessage = this.displayMessage
    )
}

/**
 * The receiver itself may be null, which yields emptyList(). Each label's energyLabel field is
 * stored as energyLabelUrl.
 */
fun List<ProductDetails.EnergyLabel>?.toProductEnergyLabels(): List<ProductEnergyLabel> = this?.map {
    ProductEnergyLabel(
        energyClass = it.energyClass,
        energyLabelUrl = it.energyLabel
    )
} ?: emptyList()

/**
 * Price fields are copied as they are; specialPriceType and comparisonPrice stay null when absent
 * and are converted otherwise.
 */
fun ProductDetails.Pricing.toProductPricing(): ProductPricing = ProductPricing(
    currencyCode = this.currencyCode,
    currentMinimumSellingPrice = this.currentMinimumSellingPrice,
    currentMaximumSellingPrice = this.currentMaximumSellingPrice,
    qvcMinimumPrice = this.qvcMinimumPrice,
    qvcMaximumPrice = this.qvcMaximumPrice,
    baseMinimumPrice = this.baseMinimumPrice,
    baseMaximumPrice = this.baseMaximumPrice,
    basePriceText = this.basePriceText,
    suppressQvcPrice = this.suppressQvcPrice,
    specialPriceType = this.specialPriceType?.toProductSpecialPriceType(),
    comparisonPrice = this.comparisonPrice?.toProductComparisonPrice()
)

/**
 * count is converted with toInt, and a null count stays null.
 */
fun ProductDetails.Reviews.toProductReviews(): ProductReviews = ProductReviews(
    averageRating = this.averageRating,
    count = this.count?.toInt()
)

/**
 * shippingHandlingCharge is stored as shippingCosts.
 */
fun ProductDetails.ShippingAndHandling.toProductShipping(): ProductShipping = ProductShipping(
    shippingCosts = this.shippingHandlingCharge,
    twoManHandling = this.twoManHandling
)

/**
 * Start and end times are parsed only when present, so a missing bound stays null instead of
 * failing the parse.
 */
fun ProductDetails.SpecialPriceType.toProductSpecialPriceType(): ProductSpecialPriceType = ProductSpecialPriceType(
    code = this.code,
    description = this.description,
    specialPriceStartTime = this.specialPriceStartTime?.let { OffsetDateTime.parse(it.toString()) },
    specialPriceEndTime = this.specialPriceEndTime?.let { OffsetDateTime.parse(it.toString()) }
)

fun RichTextDetails.toRichText(): RichText = RichText(
    id = this.id,
    html = this.html
)

/**
 * The weight is converted to Float for the core Tag.
 */
fun TagDetails.toTag(): Tag = Tag(
    id = this.id,
    name = this.name,
    weight = this.weight.toFloat()
)

/**
 * postCount is always null here; UserDetailsWithPostCount.toUser fills it in. mapNotNull drops
 * roles that toUserRole cannot map, so [CUSTOMER, PRESENTER, UNKNOWN__] becomes [Customer,
 * Presenter].
 */
fun UserDetails.toUser(): User = User(
    userId = this.id,
    displayName = this.displayName,
    profileImageURL = profileImage?.url?.convertImageUrlForEmulator(),
    bio = this.bio,
    roles = this.roles.mapNotNull { it.toUserRole() },
    country = this.country,
    postCount = null,
    externalAccountId = this.externalAccountId
)

/**
 * Returns null for every role besides CUSTOMER and PRESENTER, including UNKNOWN__, and toUser
 * relies on this to filter those roles out.
 */
fun Roles.toUserRole(): UserRole? = when (this) {
    Roles.CUSTOMER -> UserRole.Customer
    Roles.PRESENTER -> UserRole.Presenter
    else -> null
}

/**
 * Message timestamps are relative offsets in milliseconds, converted to Long. Every reaction is
 * given ReactionType.LIKE whatever its payload, and only its id and relative timestamp are copied.
 */
private fun PostNode.ChatHistory.toVODChatHistory(): VODChatHistory = VODChatHistory(
    messages = this.vodChatMessages.map {
        LiveChatComment(
            author = it.vodChatMessageAuthor.toAuthor(),
            id = it.id,
            text = it.text,
            timestamp = it.relativeTimeStampInMilliseconds.toLong()
        )
    }.toImmutableList(),
    reactions = this.vodChatReactions.map {
        VODChatReaction(
            id = it.id,
            reactionType = ReactionType.LIKE,
            relativeTimeStampInMilliseconds = it.relativeTimeStampInMilliseconds
        )
    }.toImmutableList()
)

/**
 * URLs are copied without the localhost rewrite, and chatHistory is null when the video has none.
 */
fun PostNode.OnVideo.toVideo(): Video = Video(
    id = this.id,
    playbackUrl = this.playbackURL,
    thumbnailUrl = this.thumbnailURL,
    posterImageUrl = this.posterImageURL,
    storyboardImageUrl = this.storyboardImageURL,
    timeForThumbnail = this.timeForThumbnail,
    chatHistory = this.chatHistory?.toVODChatHistory(),
    0L
)

/**
 * The when has no else branch, so a new generated orientation constant stops compilation until it
 * is mapped here.
 */
fun VideoReferenceOrientation.toVideoOrientation(): VideoOrientation = when (this) {
    VideoReferenceOrientation.PORTRAIT -> VideoOrientation.Portrait
    VideoReferenceOrientation.LANDSCAPE -> VideoOrientation.Landscape
    VideoReferenceOrientation.UNKNOWN__ -> VideoOrientation.Unknown
}

/**
 * The generated enum is written out in full because the core VideoProvider import has the same
 * simple name. As in toVideoOrientation, the when is exhaustive with no else branch.
 */
fun com.evtetra.integratedexperience.graphql.type.VideoProvider.toVideoProvider(): VideoProvider = when (this) {
    com.evtetra.integratedexperience.graphql.type.VideoProvider.BAMBUSER -> VideoProvider.Bambuser
    com.evtetra.integratedexperience.graphql.type.VideoProvider.BRIGHTCOVE -> VideoProvider.Brightcove
    com.evtetra.integratedexperience.graphql.type.VideoProvider.MUX -> VideoProvider.Mux
    com.evtetra.integratedexperience.graphql.type.VideoProvider.OTHER -> VideoProvider.Other
    com.evtetra.integratedexperience.graphql.type.VideoProvider.UNKNOWN__ -> VideoProvider.Unknown
}

/**
 * A null thumbnail URL becomes "", and a null duration becomes 0 seconds. createdAt is parsed from
 * its string form, which throws if the text is not an offset date-time.
 */
fun VideoReferenceDetails.toVideoReference(): VideoReference =
    VideoReference(
        id = this.id,
        title = this.title,
        createdAt = OffsetDateTime.parse(this.createdAt.toString()),
        provider = videoProvider.toVideoProvider(),
        sourceId = this.videoSourceId,
        playbackUrl = this.videoPlaybackUrl,
        thumbnail = this.thumbnailUrl ?: "",
        orientation = this.orientation.toVideoOrientation(),
        durationInSeconds = (this.durationInSeconds ?: 0).toLong()
    )

/**
 * Builds the base user through UserDetails.toUser and then copies it with the posts' total count,
 * replacing the null postCount.
 */
fun UserDetailsWithPostCount.toUser(): User = this.userDetails.toUser().copy(
    postCount = this.posts.totalCount
)

/**
 * Delegates to PostNode.toPost through the query's embedded post node fragment.
 */
fun PostsByIdQuery.PostsById.toPost(): Post = this.postNode.toPost()
