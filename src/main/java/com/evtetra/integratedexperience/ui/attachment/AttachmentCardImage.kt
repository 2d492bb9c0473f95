/*
 * Shows an attachment image loaded by Coil from a URL, cropped to fill the modifier's bounds, and
 * tags it in semantics for tests.
 */
package com.evtetra.integratedexperience.ui.attachment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.evtetra.integratedexperience.ui.common.imageUrl
import coil.compose.AsyncImage

@Composable
internal fun AttachmentCardImage(url: String?, modifier: Modifier = Modifier) {
    // Keyed on url, so the semantics block is rebuilt only when the url changes; a null url is
    // stored as an empty imageUrl.
    val semantics = remember(url) {
        val contentDescription: SemanticsPropertyReceiver.() -> Unit = {
            testTag = "attachmentPicture"
            imageUrl = url ?: ""
        }
        contentDescription
    }

    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier.semantics(properties = semantics),
        contentScale = ContentScale.Companion.Crop
    )
}
