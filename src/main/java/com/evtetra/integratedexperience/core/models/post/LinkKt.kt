/*
 * Defines the sample Link that Link.mockLinkAttachment returns for attachment previews.
 */
@file:JvmName("LinkKt")

package com.evtetra.integratedexperience.core.models.post

val previewLink = Link(
    title = "My Garden Escape Pop-Up",
    description = "Sign up now to join us in person!",
    linkId = "123",
    url = "https://www.shop.example/content/featured/garden-escape.html"
)
