/*
 * Holds two composable lambdas, each building a Link from four strings and rendering it with
 * LinkAttachment and an empty click handler. The two differ only in the first string.
 */
package com.evtetra.integratedexperience.ui.attachment

import androidx.compose.runtime.Composable
import com.evtetra.integratedexperience.core.models.post.Link

// Preview content for the LinkAttachment variants.
object ComposableSingletonsLinkAttachmentKt {
    internal val `lambda$-1336077483`: @Composable () -> Unit = @Composable {
        // The second lambda's comment marks the first argument as the title; the other strings
        // match across both lambdas.
        val link = Link(
            "My Garden Escape Pop-Up",
            "Sign up now to join us in person!",
            "123",
            "https://www.shop.example/content/featured/garden-escape.html"
        )
        // The trailing lambda is LinkAttachment's last parameter and does nothing here.
        LinkAttachment(link) {}
    }

    internal val `lambda$1883881352`: @Composable () -> Unit = @Composable {
        // Same link without a title.
        val link = Link(
            "",
            "Sign up now to join us in person!",
            "123",
            "https://www.shop.example/content/featured/garden-escape.html"
        )
        LinkAttachment(link) {}
    }
}
