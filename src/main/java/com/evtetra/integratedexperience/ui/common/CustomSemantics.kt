/*
 * Declares seven String-valued semantics keys, each exposed as an extension property, so a
 * semantics block can attach an identifier or URL to a node. Setting a property stores the value
 * in that node's semantics configuration, where it is read back by the same key object.
 */
package com.evtetra.integratedexperience.ui.common

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Defines custom semantics keys to store additional information in the accessibility tree.
 */

internal val PostIdKey = SemanticsPropertyKey<String>("PostId")
/**
 * Only assignment is meant here; reading through this delegate throws, so read values from the
 * semantics configuration by key.
 */
var SemanticsPropertyReceiver.postId by PostIdKey

internal val CommentIdKey = SemanticsPropertyKey<String>("CommentId")
var SemanticsPropertyReceiver.commentId by CommentIdKey

internal val LiveStreamIdKey = SemanticsPropertyKey<String>("LiveStreamId")
var SemanticsPropertyReceiver.livestreamId by LiveStreamIdKey

internal val CtaIdKey = SemanticsPropertyKey<String>("CTA_ID")
var SemanticsPropertyReceiver.ctaId by CtaIdKey

internal val ProductIdKey = SemanticsPropertyKey<String>("ProductId")
var SemanticsPropertyReceiver.productId by ProductIdKey

internal val ImageUrlKey = SemanticsPropertyKey<String>("ImageURL")
var SemanticsPropertyReceiver.imageUrl by ImageUrlKey

internal val ProductNumberKey = SemanticsPropertyKey<String>("ProductNumber")
var SemanticsPropertyReceiver.productNumber by ProductNumberKey
